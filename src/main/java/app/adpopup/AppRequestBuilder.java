package app.adpopup;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;

/**
 * Each override casts the inherited result to AppRequestBuilder, so chained calls keep this type.
 * AppRequestManager.i creates it.
 */
public class AppRequestBuilder<TranscodeType> extends e3.e_2<TranscodeType> {
    @Override
    public a4.a_2 D(boolean flag) {
        return (AppRequestBuilder) super.D(flag);
    }

    @Override
    public e3.e_2 E(a4.g_2 listener) {
        return (AppRequestBuilder) super.E(listener);
    }

    @Override
    public e3.e_2 F_2(a4.a_2 options) {
        return (AppRequestBuilder) super.F_2(options);
    }

    /**
     * L, N and O all route through P; only M goes to super.
     */
    @Override
    public e3.e_2 L(Uri uri) {
        return (AppRequestBuilder) P(uri);
    }

    @Override
    public e3.e_2 M(Integer num) {
        return (AppRequestBuilder) super.M(num);
    }

    @Override
    public e3.e_2 N(Object obj) {
        return (AppRequestBuilder) P(obj);
    }

    @Override
    public e3.e_2 O(String str) {
        return (AppRequestBuilder) P(str);
    }

    /**
     * a forwards to F_2, so both apply options the same way.
     */
    @Override
    public a4.a_2 a(a4.a_2 options) {
        return (AppRequestBuilder) super.F_2(options);
    }

    @Override
    public a4.a_2 c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    /**
     * Returns clone(), so the copy stays typed as AppRequestBuilder.
     */
    @Override
    public a4.a_2 d_4() {
        return clone();
    }

    @Override
    public a4.a_2 f(Class type) {
        return (AppRequestBuilder) super.f(type);
    }

    @Override
    public a4.a_2 i(k3.k_2 strategy) {
        return (AppRequestBuilder) super.i(strategy);
    }

    @Override
    public a4.a_2 k(r3.l_2 strategy) {
        return (AppRequestBuilder) super.k(strategy);
    }

    @Override
    public a4.a_2 m() {
        this.M = true;
        return this;
    }

    @Override
    public a4.a_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public a4.a_2 o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public a4.a_2 p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public a4.a_2 r(int width, int height) {
        return (AppRequestBuilder) super.r(width, height);
    }

    @Override
    public a4.a_2 s(int value) {
        return (AppRequestBuilder) super.s(value);
    }

    @Override
    public a4.a_2 t(e3.c_2 priority) {
        return (AppRequestBuilder) super.t(priority);
    }

    @Override
    public a4.a_2 v(h3.g_2 option, Object obj) {
        return (AppRequestBuilder) super.v(option, obj);
    }

    @Override
    public a4.a_2 w(h3.f_2 key) {
        return (AppRequestBuilder) super.w(key);
    }

    @Override
    public a4.a_2 x(boolean flag) {
        return (AppRequestBuilder) super.x(flag);
    }

    @Override
    public a4.a_2 y(h3.l_2 transformation) {
        return (AppRequestBuilder) A(transformation, true);
    }

    public AppRequestBuilder(Glide glide, e3.f_2 manager, Class<TranscodeType> type, Context context) {
        super(glide, manager, type, context);
    }
}
