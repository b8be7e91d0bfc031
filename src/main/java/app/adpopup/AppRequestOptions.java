package app.adpopup;

/**
 * Each override returns the inherited result cast to AppRequestOptions, so chained calls keep this
 * type.
 */
public final class AppRequestOptions extends a4.h_2 {
    @Override
    public a4.a_2 D(boolean flag) {
        return (AppRequestOptions) super.D(flag);
    }

    public AppRequestOptions applyOptions(a4.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public a4.a_2 a(a4.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public a4.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public a4.a_2 c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * clone delegates to d_4, so both return the same kind of copy.
     */
    @Override
    public Object clone() {
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public a4.a_2 d_4() {
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public a4.a_2 f(Class type) {
        return (AppRequestOptions) super.f(type);
    }

    @Override
    public a4.a_2 i(k3.k_2 strategy) {
        return (AppRequestOptions) super.i(strategy);
    }

    @Override
    public a4.a_2 k(r3.l_2 strategy) {
        return (AppRequestOptions) super.k(strategy);
    }

    /**
     * Sets M and returns this same instance rather than calling super.m().
     */
    @Override
    public a4.a_2 m() {
        this.M = true;
        return this;
    }

    @Override
    public a4.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public a4.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public a4.a_2 p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public a4.a_2 r(int width, int height) {
        return (AppRequestOptions) super.r(width, height);
    }

    @Override
    public a4.a_2 s(int value) {
        return (AppRequestOptions) super.s(value);
    }

    @Override
    public a4.a_2 t(e3.c_2 priority) {
        return (AppRequestOptions) super.t(priority);
    }

    @Override
    public a4.a_2 v(h3.g_2 option, Object obj) {
        return (AppRequestOptions) super.v(option, obj);
    }

    @Override
    public a4.a_2 w(h3.f_2 key) {
        return (AppRequestOptions) super.w(key);
    }

    @Override
    public a4.a_2 x(boolean flag) {
        return (AppRequestOptions) super.x(flag);
    }

    /**
     * Goes through A with true instead of super.y.
     */
    @Override
    public a4.a_2 y(h3.l_2 transformation) {
        return (AppRequestOptions) A(transformation, true);
    }
}
