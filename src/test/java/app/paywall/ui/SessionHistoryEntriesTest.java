/*
 * Builds a progress manager from ApplicationFactory and adds ten manual sessions across two years.
 * It passes the manager to ProgressEntryGrouper and checks the rows returned, first with a limited
 * history and then with the full one.
 */
package app.paywall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.calendar.NoYearHeader;
import app.calendar.SessionItem;
import app.calendar.YearHeader;

import com.dalnolix.geonosis.djinni_interfaces.ApplicationFactory;
import com.dalnolix.geonosis.djinni_interfaces.AssetSuffix;
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager;
import com.dalnolix.geonosis.djinni_interfaces.Platform;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

import org.junit.Test;

/**
 * The session history list that the profile shows: sessions added by hand come back from the core,
 * newest first under their year's header, eight at most with a placeholder for the rest.
 */
public class SessionHistoryEntriesTest {

    private static IProgressManager progressWithManualSessions() {
        IProgressManager progress = ApplicationFactory.create("/data", "/data", "assets", AssetSuffix.TWOX,
                Platform.ANDROID_OS, "35", "1.216.0", false, null, null).getProgressManager();
        // Six sessions on March 1–6 of 2025 and four on March 1–4 of 2026, so the newer year has
        // fewer rows.
        for (int day = 1; day <= 6; day++) progress.createManualProgress(millis(2025, day), 600);
        for (int day = 1; day <= 4; day++) progress.createManualProgress(millis(2026, day), 900);
        return progress;
    }

    private static long millis(int year, int day) {
        // Noon UTC keeps the calendar day the same in any zone within twelve hours of UTC.
        return LocalDate.of(year, 3, day).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    @Test
    public void manualSessionsAreListedNewestFirstByYearWithAPlaceholderForMore() {
        List<Object> rows = new ProgressEntryGrouper().loadProgressEntries(progressWithManualSessions(), false);

        // 11 rows = 2026 header, its 4 sessions, 2025 header, 4 of its 6 sessions (eight in all),
        // then the placeholder at index 10.
        assertEquals(11, rows.size());
        assertEquals(new YearHeader(2026), rows.get(0));
        assertEquals("MAR 4", ((SessionItem) rows.get(1)).getDateText());
        assertEquals(new YearHeader(2025), rows.get(5));
        assertEquals("MAR 6", ((SessionItem) rows.get(6)).getDateText());
        assertSame(NoYearHeader.instance, rows.get(10));
    }

    @Test
    public void theFullHistoryHasNoPlaceholder() {
        List<Object> rows = new ProgressEntryGrouper().loadProgressEntries(progressWithManualSessions(), true);

        // 12 rows = 2 headers + all 10 sessions; the last row is the oldest, March 1 of 2025.
        assertEquals(12, rows.size());
        assertEquals(new YearHeader(2025), rows.get(5));
        assertEquals("MAR 1", ((SessionItem) rows.get(11)).getDateText());
    }
}
