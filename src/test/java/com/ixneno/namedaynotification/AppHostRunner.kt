package com.ixneno.namedaynotification

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's Android host, started as Android starts the app: the manifest's content
 * providers are created before the application, so androidx.startup initialises WorkManager. Each
 * test is a new process, so the startup, WorkManager and Glance session singletons of the test
 * before are dropped.
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val singletons = mapOf(
            "androidx.startup.AppInitializer" to listOf("sInstance"),
            "androidx.work.impl.WorkManagerImpl" to listOf("sDelegatedInstance", "sDefaultInstance")
        )
        val loader = sandbox.robolectricClassLoader
        for ((className, fields) in singletons) {
            fields.forEach { loader.loadClass(className).field(it).set(null, null) }
        }
        // Glance's session manager is one for all tests: its lock may still be held by a coroutine
        // of the test before, which waits on a main looper message that is gone, so it starts anew.
        val sessions = loader.loadClass("androidx.glance.session.SessionManagerKt").getMethod("getGlanceSessionManager").invoke(null)
        val mutex = loader.loadClass("kotlinx.coroutines.sync.MutexKt").getMethod("Mutex", Boolean::class.javaPrimitiveType)
        sessions.javaClass.field("mutex").set(sessions, mutex.invoke(null, false))
        val scope = sessions.javaClass.field("scope").get(sessions)
        (scope.javaClass.field("sessions").get(scope) as MutableMap<*, *>).clear()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private fun Class<*>.field(name: String) = getDeclaredField(name).apply { isAccessible = true }
}
