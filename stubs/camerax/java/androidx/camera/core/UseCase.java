// Stand-in for CameraX's UseCase (not served): what ProcessCameraProvider binds to a lens.
package androidx.camera.core;

public abstract class UseCase {
    private CameraSelector boundCamera;

    /** Called by the provider when it binds (lens given) or unbinds (null) this use case. */
    public void onBind(CameraSelector camera) {
        boundCamera = camera;
    }

    protected CameraSelector getBoundCamera() {
        return boundCamera;
    }
}
