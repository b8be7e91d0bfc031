/*
 * Glide RequestBuilder subclass whose overrides each delegate to the superclass and narrow the
 * result to AppRequestBuilder, so a chain of option, load and transform calls keeps this type.
 * AppRequestManager.as builds instances, and its asBitmap, asDrawable and load shortcuts reach
 * this class through that path. No override adds behaviour beyond the delegation, so locking,
 * cloning and merging follow Glide's own RequestBuilder rules.
 */
package app.adpopup;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Each override casts the inherited result to AppRequestBuilder, so chained calls keep this type.
 * AppRequestManager.as creates it.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener listener) {
        return (AppRequestBuilder) super.listener(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions options) {
        // Merges the given options into this builder's options; only the fields set in options
        // replace the values already held here.
        return (AppRequestBuilder) super.apply(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Integer num) {
        return (AppRequestBuilder) super.load(num);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object obj) {
        // Accepts any model Glide can resolve; the Uri, Integer and String overloads also narrow
        // to this class, so callers keep the subclass whichever overload the compiler picks.
        return (AppRequestBuilder) super.load(obj);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The cast holds because Glide's clone copies through Object.clone, which keeps the
        // runtime class; the copy can be changed without affecting this builder.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class type) {
        return (AppRequestBuilder) super.decode(type);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> lock() {
        // Returns this directly rather than casting the superclass result; after locking, Glide
        // rejects further changes to this builder's options.
        super.lock();
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int value) {
        return (AppRequestBuilder) super.placeholder(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public AppRequestBuilder<TranscodeType> set(Option option, Object obj) {
        // Raw Option and Object parameters let any option type through, so the value must match
        // the option's type.
        return (AppRequestBuilder) super.set(option, obj);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (AppRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }

    public AppRequestBuilder(Glide glide, RequestManager manager, Class<TranscodeType> type, Context context) {
        // Hands the Glide instance, owning manager, transcode class and Context straight to
        // RequestBuilder; AppRequestManager.as supplies its own glide and context fields.
        super(glide, manager, type, context);
    }
}
