// Stand-in for CameraX's Preview use case (not served): tells its surface provider which lens it shows.
package androidx.camera.core;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
        /** The lens whose picture the preview now shows, or null when it shows none. */
        void onSurfaceRequested(CameraSelector camera);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (provider != null) {
            provider.onSurfaceRequested(getBoundCamera());
        }
    }

    @Override
    public void onBind(CameraSelector camera) {
        super.onBind(camera);
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(camera);
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
