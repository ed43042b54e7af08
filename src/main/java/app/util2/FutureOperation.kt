package app.util2

import java.util.concurrent.Future

/** The pending session operation CallbackTask kind 8 waits on. */
interface FutureOperation : Future<Any?>
