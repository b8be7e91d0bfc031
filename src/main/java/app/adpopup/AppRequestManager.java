package app.adpopup;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;

/**
 * Makes every request builder an AppRequestBuilder and every applied options object an
 * AppRequestOptions.
 */
public class AppRequestManager extends e3.f_2 {
    @Override
    public e3.e_2 i(Class type) {
        return new AppRequestBuilder(this.t, this, type, this.u);
    }

    @Override
    public e3.e_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public e3.e_2 k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public e3.e_2 m(Uri uri) {
        return (AppRequestBuilder) k().L(uri);
    }

    @Override
    public e3.e_2 n(Integer num) {
        return (AppRequestBuilder) k().M(num);
    }

    @Override
    public e3.e_2 o(String str) {
        return (AppRequestBuilder) k().O(str);
    }

    @Override
    public e3.f_2 r(a4.h_2 options) {
        // The nested lock is on the same monitor and is reentrant; s runs while holding it.
        synchronized (this) {
            synchronized (this) {
                s(options);
            }
        }
        return this;
    }

    @Override
    public void s(a4.h_2 options) {
        // Options of any other type are applied onto a fresh AppRequestOptions; matching ones pass
        // through unchanged.
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().applyOptions(options);
        }
        super.s(options);
    }

    public AppRequestManager(Glide glide, x3.h_2 lifecycle, x3.m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
