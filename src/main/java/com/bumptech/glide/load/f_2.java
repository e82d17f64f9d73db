package com.bumptech.glide.load;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Both methods may throw IOException while reading the source.
 */
public interface f_2<T, Z> {
    Resource<Z> b(T source, int width, int height, options.Options options) throws IOException;

    boolean a(T source, options.Options options) throws IOException;
}
