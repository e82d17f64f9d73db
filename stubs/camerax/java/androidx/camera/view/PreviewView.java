// Stand-in for CameraX's PreviewView (not served): the view a Preview shows its lens in; the stand-in
// device has no picture, so it stays blank.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    public enum ScaleType {
        FILL_CENTER
    }

    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private CameraSelector shownCamera;
    private final Preview.SurfaceProvider surfaceProvider = camera -> shownCamera = camera;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
