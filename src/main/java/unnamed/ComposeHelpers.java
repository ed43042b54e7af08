/*
 * Provides static helpers that do three separate jobs. The first moves the androidx.work database
 * files from the default database directory into the no-backup files directory. The second applies
 * node updates to a ComposerImpl, either unconditionally or only when a remembered value differs.
 * The third maps an index to an entry number from 1 to 3.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeHelpers {
    /**
     * Does nothing unless the main database file exists. Each name in WorkDbConstants.dbFileNames
     * is joined onto both the old path and the new path, and the resulting pairs are then renamed
     * one by one.
     */
    public static final void migrateWorkDatabase(Context context) {
        context.getClass();
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        databasePath.getClass();
        if (databasePath.exists()) {
            Logger_androidKt.getLogger().info(WorkDbConstants.TAG, "Migrating WorkDatabase to the no-backup directory");
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            databasePath2.getClass();
            File newNoBackupDbPath = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            String[] dbFileNames = WorkDbConstants.dbFileNames;
            // The map is given a capacity of at least 16, whatever size MapBuilder2.capacity
            // suggests.
            int initialCapacity = MapBuilder2.capacity(dbFileNames.length);
            if (initialCapacity < 16) {
                initialCapacity = 16;
            }
            Map linkedHashMap = new LinkedHashMap<>(initialCapacity);
            for (String suffix : dbFileNames) {
                File oldFile = new File(OpaqueKey2.join(databasePath2.getPath(), suffix));
                File newFile = new File(OpaqueKey2.join(newNoBackupDbPath.getPath(), suffix));
                linkedHashMap.put(oldFile, newFile);
            }
            Map extraMap;
            // With no suffix entries, only the main file is moved. Otherwise the main file is
            // added last to a LinkedHashMap, so it is renamed after all of its companion files,
            // because a LinkedHashMap iterates in insertion order.
            if (linkedHashMap.isEmpty()) {
                extraMap = Collections.singletonMap(databasePath2, newNoBackupDbPath);
                extraMap.getClass();
            } else {
                LinkedHashMap copiedMap = new LinkedHashMap<>(linkedHashMap);
                extraMap = copiedMap;
                copiedMap.put(databasePath2, newNoBackupDbPath);
            }

            for (Map.Entry entry : (Set<Map.Entry>) extraMap.entrySet()) {
                File fromFile = (File) entry.getKey();
                File toFile = (File) entry.getValue();
                // A source file that does not exist is skipped without any message. If renameTo
                // fails, the failure is only logged, so the migration never throws because of a
                // failed move.
                if (fromFile.exists()) {
                    if (toFile.exists()) {
                        Logger_androidKt.getLogger().warning(WorkDbConstants.TAG, "Over-writing contents of " + toFile);
                    }
                    String s = fromFile.renameTo(toFile) ? "Migrated " + fromFile + "to " + toFile : "Renaming " + fromFile + " to " + toFile + " failed";
                    Logger_androidKt.getLogger().info(WorkDbConstants.TAG, s);
                }
            }
        }
    }

    public static final void updateUnit(Composer composer) {
        UpdateBlock updateBlock = new UpdateBlock((byte) 26);
        ((ComposerImpl) composer).apply(Unit.INSTANCE, updateBlock);
    }

    /**
     * While the composer is inserting, the value is always stored and the block is always applied.
     * When it is not inserting, both steps are skipped if the remembered slot already equals the
     * value, so an unchanged measure policy, modifier or hash is not applied again.
     */
    public static final void updateIfChanged(Composer composer, Function2 block, Object value) {
        if (!((ComposerImpl) composer).inserting && Intrinsics.areEqual(((ComposerImpl) composer).rememberedValue(), value)) {
            return;
        }

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.updateRememberedValue(value);
        composerImpl.apply(value, block);
    }

    /**
     * Scans 1, 2 and 3 and returns the first value whose predecessor equals i. For example, i=1
     * gives 2 and i=2 gives 3. Any i outside 0 to 2 falls through to 1, and i=0 also yields 1.
     */
    public static int indexToEntry(int i) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int i2 = values[index];
            int i3 = i2 - 1;
            if (i2 == 0) {
                throw null;
            }
            if (i3 == i) {
                return i2;
            }
        }
        return 1;
    }
}
