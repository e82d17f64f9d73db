// Stand-in for FaceUnity's native wrapper class (SDK not served): keeps the matrix settings the
// recorder passes; the stand-in renderer hands frames on unchanged, so they change nothing.
package com.faceunity.wrapper;

public class faceunity {
    static int inputTextureMatrix;
    static int inputCameraTextureMatrixState;
    static int inputBufferMatrix;
    static int outputMatrix;

    public static void fuSetInputTextureMatrix(int matrix) {
        inputTextureMatrix = matrix;
    }

    public static void fuSetInputCameraTextureMatrixState(int state) {
        inputCameraTextureMatrixState = state;
    }

    public static void fuSetInputBufferMatrix(int matrix) {
        inputBufferMatrix = matrix;
    }

    public static void fuSetOutputMatrix(int matrix) {
        outputMatrix = matrix;
    }
}
