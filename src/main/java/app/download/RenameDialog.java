/*
 * Lets the user name a file before downloading it, then starts the download in one of two ways.
 * The name field starts with the item's current name. On the download button the name is cleaned
 * and given an extension by item type. Video urls containing m3u8 are sent to a background
 * service; everything else is queued with the system DownloadManager into a per-type folder under
 * the public Downloads directory. Whether a service download may begin depends on whether the
 * service is running and on the shared AppConfig.downloadFinished flag.
 */
package app.download;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_m3u8DownloaderService;

import androidx.appcompat.app.AppCompatDialogFragment;

import model.DownloadItem;

import util.FileUtils;

import config.AppConfig;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class RenameDialog extends AppCompatDialogFragment {

    public DownloadItem item;
    public EditText fileNameInput;
    public ImageView downloadButton;

    public RenameDialog(DownloadItem item) {
        this.item = item;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.gbwhats_rename_dialog,null);
        builder.setView(view);
        downloadButton = (ImageView) view.findViewById(R.id.btnDownloadNow);
        ImageView cancelButton = (ImageView) view.findViewById(R.id.cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        fileNameInput = (EditText) view.findViewById (R.id.txtFileNameNew);
        fileNameInput.setText(item.fileName);

        // These buttons live in the custom view, not in the builder's button slots, so nothing
        // closes the dialog unless dismiss is called explicitly.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                String fileExtension = "jpg";
                // An empty name keeps the dialog open and only shows a short toast.
                if (!fileNameInput.getText().toString().isEmpty()){
                    StringBuilder finalFilename = new StringBuilder();
                    finalFilename.append(FileUtils.cleanFileName(fileNameInput.getText().toString()));
                    // type 3 is an image, type 1 a video
                    if(item.type == 3){
                        String file = "jpg";
                        try {
                            file = MimeTypeMap.getFileExtensionFromUrl(item.url);
                        } catch (Exception e){}
                        // Example: a url ending in photo.png gives png, so the name holiday
                        // becomes holiday.png. If the lookup throws, returns null or returns an
                        // empty string, the jpg default is used. Types other than 1 and 3 get no
                        // extension appended.
                        finalFilename.append("." + (file != null && !file.equals("") ? file : fileExtension));
                    } else if(item.type == 1){
                        finalFilename.append(".mp4");
                    }
                    // Only video items whose url contains m3u8 go to the service; every other
                    // item, including image and audio items, is queued with DownloadManager below.
                    if(item.type == 1 && item.url.contains("m3u8")){
                        // A new service download starts when the service is not running, or when
                        // it is running but AppConfig.downloadFinished reports the previous
                        // download done.
                        if (!FileUtils.isServiceRunning(GBWhats_m3u8DownloaderService.class, requireActivity()) || AppConfig.downloadFinished) {
                            startDownloadService(finalFilename.toString());
                        } else {
                            // Otherwise the user is asked to wait, and dismiss is not called on this
                            // path.
                            SweetAlertDialog progressDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
                            progressDialog.setTitleText(requireActivity().getString(R.string.Wait));
                            progressDialog.setContentText(requireActivity().getString(R.string.Pleasewaituntilfirstdownloadcomplete));
                            progressDialog.show();
                        }

                    } else {
                        String url = item.url;
                        Context context = requireActivity();
                        String fileName = finalFilename.toString();
                        Context toastContext = requireActivity();
                        int type = item.type;
                        // Any exception while building or queuing the request is caught and
                        // reported with a toast, and the dialog is still dismissed afterwards.
                        try {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setTitle(fileName);
                            // sub folder of the downloads directory by media type
                            String folder = "DOWNLOAD_AIO_VIDEO";
                            // Example: an audio item (type 2) named song is saved as
                            // Downloads/DOWNLOAD_AIO_VIDEO/audio/song, while an item of any other
                            // unlisted type lands directly in DOWNLOAD_AIO_VIDEO.
                            if (type == 2) {
                                folder = "DOWNLOAD_AIO_VIDEO/audio";
                            } else if (type == 1) {
                                folder = "DOWNLOAD_AIO_VIDEO/video";
                            } else if (type == 3) {
                                folder = "DOWNLOAD_AIO_VIDEO/images";
                            }
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folder + "/" + fileName);
                            Toast.makeText(toastContext, toastContext.getString(R.string.FileDownloadstarted), Toast.LENGTH_LONG).show();
                            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                        } catch (Exception e) {
                            Toast.makeText(toastContext, "Unable To Download This File", Toast.LENGTH_LONG).show();
                        }
                        dismiss();
                    }


                } else {
                    Toast.makeText(getContext(), "Enter Name Please", Toast.LENGTH_SHORT).show();
                }
            }
        });



        return builder.create();
    }

    /**
     * Sends the item's url and the final file name to the downloader service as intent extras
     * under the keys URL and FinalOutputFileName, then closes this dialog.
     */
    public void startDownloadService(String outputFileName) {
        Intent intent = new Intent(requireActivity(), GBWhats_m3u8DownloaderService.class);
        intent.putExtra("URL", item.url);
        // The name typed in the dialog, cleaned, with its extension.
        intent.putExtra("FinalOutputFileName", outputFileName);
        requireActivity().startService(intent);
        dismiss();
    }
}
