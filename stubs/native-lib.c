/* Stand-in for the app's native-lib, whose source is not part of this project. The real library
 * hands out hidden strings (ad unit ids, the backup password); this one holds no text and
 * returns null from each method. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_brabenor_shiftlog_utils_Ad_1Global_strADNATIVE(JNIEnv *env, jclass cls) { return NULL; }
JNIEXPORT jstring JNICALL Java_com_brabenor_shiftlog_utils_Ad_1Global_StrADBANNER(JNIEnv *env, jclass cls) { return NULL; }
JNIEXPORT jstring JNICALL Java_com_brabenor_shiftlog_utils_Ad_1Global_StrADFULL(JNIEnv *env, jclass cls) { return NULL; }
JNIEXPORT jstring JNICALL Java_com_brabenor_shiftlog_backupRestore_ZipUnZipAsync_strZipPassword(JNIEnv *env, jclass cls) { return NULL; }
