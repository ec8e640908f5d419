package unnamed

/** ScriptLoader.loadScript under the parameter names TimedRequestLambda calls it with (url = the resource loader, headers = the session). */
suspend fun ScriptLoader.loadScript(timeout: Long, url: ResourceLoader, headers: ScriptContext): Boolean =
    loadScript(url, headers, timeout)
