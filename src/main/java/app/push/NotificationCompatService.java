/*
 * A final subclass of C_2 that declares no members of its own.
 */
package app.push;

import androidx.core.app.C_2;

public final class NotificationCompatService extends C_2 {
}
