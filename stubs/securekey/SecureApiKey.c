/* Stand-in for the app's native library "SecureApiKey" (not in the repository): each getter of
 * com.elsanix.brilator.api.encryption.SecureAPIKeyUtil answers the Base64 text stored under its
 * own name in a settings file (lines "name=value"), found through the system property
 * securekey.settings or the environment variable SECUREKEY_SETTINGS; an unset name answers "". */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char *settings_path(JNIEnv *env, char *buf, size_t size) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, "securekey.settings"));
    if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        snprintf(buf, size, "%s", chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
        return buf;
    }
    return getenv("SECUREKEY_SETTINGS");
}

static jstring answer(JNIEnv *env, const char *name) {
    char path[4096], line[8192];
    const char *file = settings_path(env, path, sizeof path);
    FILE *in = file ? fopen(file, "r") : NULL;
    size_t len = strlen(name);
    if (in != NULL) {
        while (fgets(line, sizeof line, in) != NULL) {
            if (strncmp(line, name, len) == 0 && line[len] == '=') {
                fclose(in);
                line[strcspn(line, "\r\n")] = '\0';
                return (*env)->NewStringUTF(env, line + len + 1);
            }
        }
        fclose(in);
    }
    return (*env)->NewStringUTF(env, "");
}

#define GETTER(name) JNIEXPORT jstring JNICALL \
    Java_com_elsanix_brilator_api_encryption_SecureAPIKeyUtil_##name(JNIEnv *env, jclass cls) { return answer(env, #name); }

GETTER(getAPIKeyProdTurkey)
GETTER(getTurkeyProductionAdobeKey)
GETTER(getBasicAuthProdTurkey)
GETTER(getEncryptionKey)
