/*
 * Stand-in for the game's native library "content", which is not rebuilt here. It holds the JNI
 * entry points of AppController and AlertBox, each writing one line to stderr naming itself.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>

static jfieldID instanceField(JNIEnv *env, jobject box)
{
	return ((*env)->GetFieldID(env, (*env)->GetObjectClass(env, box), "m_instance", "J"));
}

static void *instanceOf(JNIEnv *env, jobject box)
{
	return ((void *) (intptr_t) (*env)->GetLongField(env, box, instanceField(env, box)));
}

JNIEXPORT jboolean JNICALL Java_jp_prilarel_app_AppController_applicationDidReceiveMemoryWarning(JNIEnv *env, jobject app)
{
	fprintf(stderr, "content: applicationDidReceiveMemoryWarning\n");
	return (JNI_TRUE);
}

JNIEXPORT void JNICALL Java_jp_prilarel_app_AppController_applicationDidTerminate(JNIEnv *env, jobject app)
{
	fprintf(stderr, "content: applicationDidTerminate\n");
}

JNIEXPORT void JNICALL Java_jp_prilarel_app_AppController_applicationWillTerminate(JNIEnv *env, jobject app)
{
	fprintf(stderr, "content: applicationWillTerminate\n");
}

JNIEXPORT void JNICALL Java_jp_prilarel_dialog_AlertBox_jni_1alloc(JNIEnv *env, jobject box)
{
	void *instance = calloc(1, sizeof(jlong));
	(*env)->SetLongField(env, box, instanceField(env, box), (jlong) (intptr_t) instance);
	fprintf(stderr, "content: jni_alloc %p\n", instance);
}

JNIEXPORT void JNICALL Java_jp_prilarel_dialog_AlertBox_jni_1dealloc(JNIEnv *env, jobject box)
{
	void *instance = instanceOf(env, box);
	free(instance);
	(*env)->SetLongField(env, box, instanceField(env, box), 0);
	fprintf(stderr, "content: jni_dealloc %p\n", instance);
}

JNIEXPORT void JNICALL Java_jp_prilarel_dialog_AlertBox_willCancel(JNIEnv *env, jobject box)
{
	fprintf(stderr, "content: willCancel %p\n", instanceOf(env, box));
}

JNIEXPORT void JNICALL Java_jp_prilarel_dialog_AlertBox_willNeutral(JNIEnv *env, jobject box)
{
	fprintf(stderr, "content: willNeutral %p\n", instanceOf(env, box));
}
