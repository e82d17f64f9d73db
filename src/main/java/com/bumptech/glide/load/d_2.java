/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type and
 * returns the first answer that is not the "could not tell" value. Each public entry point wraps
 * its source (a rewindable file descriptor, an InputStream or a ByteBuffer) in a callback that
 * feeds one parser at a time. The private loops c and g walk the list and stop at the first known
 * answer. Between parsers the source is put back at its start: the stream is reset to a mark, the
 * buffer is rewound, or the descriptor is rewound and read through a fresh buffered stream. A null
 * stream or buffer gives -1 or UNKNOWN without asking any parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class d_2 {

    /** Reads an orientation with one parser; -1 means the parser could not tell. */
    private interface f_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /** Reads an image type with one parser; UNKNOWN means the parser could not tell. */
    private interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Each parser gets the descriptor rewound to its start and a fresh pooled buffered stream over
     * it. Afterwards the stream is closed and the descriptor rewound again, so the next parser, or
     * a later reader, also starts at offset zero.
     */
    public static int a(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) throws IOException {
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser contextArg) throws IOException {
                InputStream stream = null;
                int retVal;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    retVal = contextArg.getOrientation(stream, arrayPool);
                } catch (Throwable t) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Rewinds on failure too, before rethrowing, so an exception does not leave
                    // the descriptor partway through the file.
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw t;
                }
                // Close failures are ignored so a parsed orientation is still returned.
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                parcelFileDescriptorRewinder.rewindAndGet();
                return retVal;
            }
        });
    }

    public static int b(List<ImageHeaderParser> list, final InputStream inputStream, final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        InputStream inputStream2 = inputStream;
        // A stream without mark support is wrapped in a pooled buffered stream so every parser can
        // be reset to the same start.
        if (!inputStream.markSupported()) {
            inputStream2 = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The mark limit is 5242880 bytes (5 × 1024 × 1024). A parser that reads further before
        // reset may make reset fail, per the InputStream contract.
        inputStream2.mark(5242880);
        final InputStream inputStream3 = inputStream2;
        return c(list, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(inputStream3, arrayPool);
                } finally {
                    // Reset runs in finally so the next parser, or the caller, sees the bytes from
                    // the mark even if this parser threw.
                    inputStream3.reset();
                }
            }
        });
    }

    // Returns the first orientation any parser recognises, or -1.
    private static int c(List<ImageHeaderParser> list, f_2 intParserCallback) throws IOException {
        // Example: parsers answering -1, 6, 3 give 6, and the third is never asked. An empty list
        // gives -1, and an exception from any parser stops the loop and propagates.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int parseOrientation = intParserCallback.a(list.get(i));
            if (parseOrientation != -1) {
                return parseOrientation;
            }
        }
        return -1;
    }

    /**
     * Handles the descriptor the same way as a, but asks each parser for an image type; getType is
     * given no array pool here.
     */
    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) throws IOException {
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser contextArg) throws IOException {
                InputStream stream = null;
                ImageHeaderParser.ImageType retVal;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    retVal = contextArg.getType(stream);
                } catch (Throwable t) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw t;
                }
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                parcelFileDescriptorRewinder.rewindAndGet();
                return retVal;
            }
        });
    }

    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> list, final InputStream inputStream, final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream inputStream2 = inputStream;
        // As in b, a stream that cannot be marked is wrapped so each parser can be reset to the
        // mark.
        if (!inputStream.markSupported()) {
            inputStream2 = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream2.mark(5242880);
        final InputStream inputStream3 = inputStream2;
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser contextArg) throws IOException {
                try {
                    return contextArg.getType(inputStream3);
                } finally {
                    inputStream3.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return g(list, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                } finally {
                    // Rewind sets the position back to zero and leaves the limit unchanged, so
                    // every parser reads the buffer from its start.
                    byteBuffer.rewind();
                }
            }
        });
    }

    // Returns the first image type any parser recognises, or UNKNOWN.
    private static ImageHeaderParser.ImageType g(List<ImageHeaderParser> list, g_2 typeParserCallback) throws IOException {
        // An empty list, or UNKNOWN from every parser, gives UNKNOWN; the order of the list
        // decides whose answer wins.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parseType = typeParserCallback.a(list.get(i));
            if (parseType != ImageHeaderParser.ImageType.UNKNOWN) {
                return parseType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
