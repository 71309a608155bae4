/*
 * Stands in for libJY_PPG_Retrieval, the texture feature library that com.DrareLia.PPG_Retrieval
 * loads (not to be had). It computes a feature code from the bitmap's pixels, read through the
 * Bitmap's own Java methods (getWidth, getHeight, getPixels):
 *   256 bytes  the picture's grey levels on a 16 x 16 grid, contrast-normalised (mean 128)
 *     3 bytes  its mean red, green and blue
 * The backend compares two codes by their mean absolute byte difference.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>

#define GRID 16
#define FC_SIZE (GRID * GRID + 3)

JNIEXPORT jlong JNICALL Java_com_DrareLia_PPG_1Retrieval_JY_1PPG_1TEXR_1CreateHandle(JNIEnv *env, jobject self)
{
    // 句柄只是一块内存，DeleteHandle 时释放
    return (jlong) (intptr_t) calloc(1, 1);
}

JNIEXPORT jint JNICALL Java_com_DrareLia_PPG_1Retrieval_JY_1PPG_1TEXR_1DeleteHandle(JNIEnv *env, jobject self, jlong handle)
{
    if (handle == 0) {
        return -1;
    }
    free((void *) (intptr_t) handle);
    return 0;
}

/* 特征提取：句柄或图片无效、图片小于网格时返回 null */
JNIEXPORT jbyteArray JNICALL Java_com_DrareLia_PPG_1Retrieval_JY_1PPG_1TEXR_1ExtractFeature(JNIEnv *env, jobject self, jlong handle, jobject bitmap)
{
    if (handle == 0 || bitmap == NULL) {
        return NULL;
    }
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    jint width = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    jint height = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    if ((*env)->ExceptionCheck(env) || width < GRID || height < GRID) {
        return NULL;
    }
    jintArray row = (*env)->NewIntArray(env, width);
    jmethodID getPixels = (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V");
    jint *pixels = malloc(sizeof(jint) * width);
    double grey[GRID * GRID] = {0};
    double count[GRID * GRID] = {0};
    double rgb[3] = {0};
    for (jint y = 0; y < height; y++) {
        (*env)->CallVoidMethod(env, bitmap, getPixels, row, 0, width, 0, y, width, 1);
        if ((*env)->ExceptionCheck(env)) {
            free(pixels);
            return NULL;
        }
        (*env)->GetIntArrayRegion(env, row, 0, width, pixels);
        for (jint x = 0; x < width; x++) {
            int r = (pixels[x] >> 16) & 0xff, g = (pixels[x] >> 8) & 0xff, b = pixels[x] & 0xff;
            int cell = (int) ((long) y * GRID / height) * GRID + (int) ((long) x * GRID / width);
            grey[cell] += 0.299 * r + 0.587 * g + 0.114 * b;
            count[cell]++;
            rgb[0] += r;
            rgb[1] += g;
            rgb[2] += b;
        }
    }
    free(pixels);

    // 灰度网格归一化：减去均值，按标准差缩放到 0..255
    double mean = 0, var = 0;
    for (int i = 0; i < GRID * GRID; i++) {
        grey[i] /= count[i];
        mean += grey[i] / (GRID * GRID);
    }
    for (int i = 0; i < GRID * GRID; i++) {
        var += (grey[i] - mean) * (grey[i] - mean) / (GRID * GRID);
    }
    double sd = sqrt(var) < 1 ? 1 : sqrt(var);
    jbyte fc[FC_SIZE];
    for (int i = 0; i < GRID * GRID; i++) {
        double v = 128 + 48 * (grey[i] - mean) / sd;
        fc[i] = (jbyte) (v < 0 ? 0 : v > 255 ? 255 : (int) v);
    }
    for (int c = 0; c < 3; c++) {
        fc[GRID * GRID + c] = (jbyte) (int) (rgb[c] / ((double) width * height));
    }
    jbyteArray result = (*env)->NewByteArray(env, FC_SIZE);
    (*env)->SetByteArrayRegion(env, result, 0, FC_SIZE, fc);
    return result;
}
