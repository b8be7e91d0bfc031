/*
 * Shows a dialog that lists files for one media type in a vertical list, with a single button that
 * closes it. The media type given to the constructor is stored in a field and handed to the list's
 * adapter, along with the host activity, when the dialog is built.
 */
package app.download;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

import androidx.appcompat.app.AppCompatDialogFragment;

import adapter.AvailableFilesAdapter;

public class FileListDialog extends AppCompatDialogFragment {

    public RecyclerView recyclerView;
    public int mediaType;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View root = inflater.inflate( R.layout.gbwhats_available_files_dialog, null);

        builder.setView(root)
                .setTitle(getString(R.string.AvailableFiles))
                .setPositiveButton(getString(R.string.Close), new DialogInterface.OnClickListener() {
                    // The listener does nothing, because the builder's button closes the dialog on
                    // its own after the click.
                    public void onClick(DialogInterface dialog, int id) { }
                });

        recyclerView = (RecyclerView) root.findViewById(R.id.result_recycler_view);

        // The adapter receives mediaType as the constructor set it, so the list reflects the type
        // chosen when the dialog was created.
        RecyclerView.Adapter adapter = new AvailableFilesAdapter(root.getContext(), mediaType, requireActivity());

        RecyclerView.LayoutManager layManager = new LinearLayoutManager(root.getContext());
        recyclerView.setLayoutManager(layManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return builder.create();
    }

    public FileListDialog(int mediaType) {
        this.mediaType = mediaType;
    }
}
