// Back-end stand-in for tests: command-line entry. Start: java -cp <stub classes>:<gson-2.11.jar>:<kotlin-stdlib.jar> stubs.backend.MainKt [port] [seedPath]
package stubs.backend

/** Starts the stand-in on args[0] (default 0 = any free port) with the seed at args[1] and runs until killed. */
fun main(args: Array<String>) {
    val backend = StubBackend(args.getOrNull(1) ?: "stubs/backend/seed.json")
    val port = backend.start(args.getOrNull(0)?.toIntOrNull() ?: 0)
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    println("stub backend listening on http://127.0.0.1:$port/")
    System.out.flush()
    Thread.currentThread().join()
}
