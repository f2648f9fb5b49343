/*
 * ClusterQueries.dll, the native library of OiClusterSysQueries. It asks the cluster through the
 * lsnodes tool in oracle.installer.NatLibDir: "lsnodes -l" prints this node's name, "lsnodes -n"
 * each active node's name and number, a node a line.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <strings.h>

#define MAXNODES 64

typedef struct {
	char name[256], number[32];
} node;

/* Runs "lsnodes <opt>" and reads its nodes; -1 where it can't be run or fails. */
static int lsnodes(JNIEnv *env, const char *opt, node *nodes)
{
	jclass sys = (*env)->FindClass(env, "java/lang/System");
	jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
	jstring dir = (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, "oracle.installer.NatLibDir"));
	const char *d = dir == NULL ? "" : (*env)->GetStringUTFChars(env, dir, NULL);
	char cmd[4096], line[512];
	int n = 0;
	FILE *f;

	snprintf(cmd, sizeof cmd, "\"%slsnodes\" %s 2>/dev/null", d, opt);
	if (dir != NULL)
		(*env)->ReleaseStringUTFChars(env, dir, d);
	if ((f = popen(cmd, "r")) == NULL)
		return -1;
	while (n < MAXNODES && fgets(line, sizeof line, f) != NULL) {
		nodes[n].number[0] = '\0';
		if (sscanf(line, "%255s %31s", nodes[n].name, nodes[n].number) >= 1)
			n++;
	}
	return pclose(f) == 0 ? n : -1;
}

static int indexOf(const char *name, node *nodes, int n)
{
	int i;

	for (i = 0; i < n; i++)
		if (strcasecmp(nodes[i].name, name) == 0)
			return i;
	return -1;
}

static void fail(JNIEnv *env, const char *exceptionString)
{
	(*env)->ThrowNew(env, (*env)->FindClass(env, "oracle/sysman/oii/oiil/OiilNativeException"), exceptionString);
}

/* 1 where nodeName is listed ("noNodeName": where any node is, else 0). */
JNIEXPORT jint JNICALL Java_OiClusterSysQueries_getClusterState(JNIEnv *env, jclass cls, jstring nodeName)
{
	node nodes[MAXNODES];
	int n = lsnodes(env, "-n", nodes), state;
	const char *name;

	if (n < 0) {
		fail(env, "NodeUnreachable");
		return 0;
	}
	name = (*env)->GetStringUTFChars(env, nodeName, NULL);
	if (strcmp(name, "noNodeName") == 0)
		state = n > 0;
	else if (!(state = indexOf(name, nodes, n) >= 0))
		fail(env, "NodeInvalid");
	(*env)->ReleaseStringUTFChars(env, nodeName, name);
	return state;
}

/* "<name>|<number>|<name>|" of each active node, this node first; { "" } where this node is not listed. */
JNIEXPORT jobjectArray JNICALL Java_OiClusterSysQueries_getActiveNodesbyCluster(JNIEnv *env, jobject obj, jstring nodeName)
{
	node local[MAXNODES], nodes[MAXNODES];
	int l = lsnodes(env, "-l", local), n = lsnodes(env, "-n", nodes), self, i, j = 1;
	const char *name = nodeName == NULL ? "" : (*env)->GetStringUTFChars(env, nodeName, NULL);
	int invalid = name[0] != '\0' && indexOf(name, nodes, n) < 0;
	jobjectArray result;
	char entry[600];

	if (nodeName != NULL)
		(*env)->ReleaseStringUTFChars(env, nodeName, name);
	if (l < 0 || n < 0 || invalid) {
		fail(env, l < 0 || n < 0 ? "NodeUnreachable" : "NodeInvalid");
		return NULL;
	}
	self = l > 0 ? indexOf(local[0].name, nodes, n) : -1;
	result = (*env)->NewObjectArray(env, self < 0 ? 1 : n, (*env)->FindClass(env, "java/lang/String"), (*env)->NewStringUTF(env, ""));
	for (i = 0; self >= 0 && i < n; i++) {
		snprintf(entry, sizeof entry, "%s|%s|%s|", nodes[i].name, nodes[i].number, nodes[i].name);
		(*env)->SetObjectArrayElement(env, result, i == self ? 0 : j++, (*env)->NewStringUTF(env, entry));
	}
	return result;
}
