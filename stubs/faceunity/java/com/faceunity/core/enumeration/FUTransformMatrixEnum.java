// Stand-in for FaceUnity's FUTransformMatrixEnum (SDK not served): the transform the recorder sets.
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum {
    CCROT0(0);

    private final int index;

    FUTransformMatrixEnum(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
