/*
 * Bundles many unrelated behaviours in one class: the byte kind picks which one an instance
 * performs, and payload holds the object that behaviour works on. Most instance methods cast
 * payload to the type their behaviour expects, so calling a method on an instance of another kind
 * fails with a ClassCastException. The largest part parses Matroska or WebM elements:
 * startElement, setElementLong, setElementString and readBlock record track, cue, chapter, seek
 * and block data into a shared EbmlState, and readBlock splits laced blocks into samples. Other
 * parts build curve segments from keyframes, merge sample chunk tables keyed by first timestamp,
 * and parse caption service descriptors. They also write packed unit values to a Parcel, complete
 * a variant fetch through a Waiter, and route fragment and account events through accept.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import com.amplitude.experiment.util.FetchException;
import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ManualProgressesOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordConfirmationFragment;
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment;
import com.dalnolix.geonosis.features.cancelSubscription.CancelSubscriptionFragment;
import com.dalnolix.geonosis.features.favorites.FavoritesFragment;
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedDailySessionFragment;
import com.dalnolix.geonosis.features.post_exercise.feedbackEnabled.FeedbackEnabledFragment;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetManager;
import com.dalnolix.geonosis.helpers.GoogleAccount;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * One instance can be handed to an Rx consumer, an HTTP callback, an activity-result listener or a
 * remote call; whichever entry point is invoked, the kind given at construction decides what
 * happens.
 */
public final class MultiTypeHandler implements Consumer, Callback4, Listener, RemoteCall {
    /**
     * Lazily created by getInstance with kind 0 and a null payload, then reused by every later
     * call.
     */
    public static MultiTypeHandler instance;
    /**
     * Shared ChunkOptions built from zero and false arguments, so callers need not allocate their
     * own.
     */
    public static final ChunkOptions DEFAULT_OPTIONS = new ChunkOptions(0, false, false, 0, 0);
    /**
     * Uses the (byte, Object) constructor, so kind is 1 and payload is this nine-element float
     * array; kind 1 is what makes toString return "Bradford".
     */
    public static final MultiTypeHandler BRADFORD = new MultiTypeHandler((byte) 1,
            new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});
    // Selects which of the merged behaviours this instance performs.
    public final byte kind;
    // State whose type depends on kind.
    public Object payload;

    /**
     * Builds a kind-5 table of curve segments, one row per gap between consecutive keyframes.
     * times[k] and points[k] describe keyframe k, and modes[k] the segment from k to k+1, so modes
     * needs at least times.length - 1 entries and points at least times.length. For example, times
     * {0, 1, 2} gives two rows.
     */
    public MultiTypeHandler(int[] modes, float[] times, float[][] points) {
        this.kind = 5;
        // A single keyframe gives zero segments and an empty table; an empty times array gives -1,
        // and the array allocation below then throws NegativeArraySizeException.
        int segmentCount = times.length - 1;
        CurveSegment[][] segments = new CurveSegment[segmentCount][];
        // Starts at 1, so the first segment with mode 3 flips to 2, the next to 1, and so on. An
        // explicit mode 1 or 2 also resets the value the next toggle starts from.
        int lastArcMode = 1;
        // Carries across iterations: an unknown mode value falls to the default branch and reuses
        // the previous segment's mode, or 1 for the first segment.
        int mode = 1;
        for (int index = 0; index < segmentCount; index++) {
            // Maps the caller's mode codes onto the codes passed to CurveSegment: 0 becomes 3, 4
            // and 5 pass through, and 1, 2 and 3 go through the arc tracking above.
            switch (modes[index]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastArcMode = 1;
                    mode = lastArcMode;
                    break;
                case 2:
                    lastArcMode = 2;
                    mode = lastArcMode;
                    break;
                case 3:
                    // Alternates between the two arc directions.
                    lastArcMode = lastArcMode != 1 ? 1 : 2;
                    mode = lastArcMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                // Leaves mode as it was, so an unrecognised value repeats the mode chosen for the
                // segment before it.
                default:
                    break;
            }
            // Consecutive keyframes give the start and end of this segment; endPoint must be at
            // least as long as startPoint, because it is read with the same indices.
            float[] startPoint = points[index];
            float[] endPoint = points[index + 1];
            float startTime = times[index];
            float endTime = times[index + 1];
            // Counts coordinate pairs, rounding up: length 4 gives 2 pairs and length 5 gives 3.
            // The third pair would then read y at index 5, beyond the array, so the points are
            // expected to hold whole x,y pairs.
            int pairCount = startPoint.length / 2 + startPoint.length % 2;
            CurveSegment[] row = new CurveSegment[pairCount];
            // Each x,y pair becomes its own segment over the same time span and mode, so every
            // dimension pair is interpolated independently.
            for (int pair = 0; pair < pairCount; pair++) {
                int xIndex = pair << 1;
                int yIndex = xIndex + 1;
                // Arguments are the mode, the time span [startTime, endTime], the start x,y and
                // the end x,y of this pair.
                row[pair] = new CurveSegment(mode, startTime, endTime, startPoint[xIndex], startPoint[yIndex],
                        endPoint[xIndex], endPoint[yIndex]);
            }
            segments[index] = row;
        }
        // payload holds CurveSegment[segment][pair]; row k covers times[k] to times[k+1].
        this.payload = segments;
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance. The instance has
     * kind 0 and is stored before it is returned.
     */
    public static synchronized MultiTypeHandler getInstance() {
        MultiTypeHandler multiTypeHandler = instance;
        if (multiTypeHandler == null) {
            multiTypeHandler = new MultiTypeHandler((byte) 0, false);
            instance = multiTypeHandler;
        }
        return multiTypeHandler;
    }

    public static MultiTypeHandler ofCollectionInfo(int i, int i2, int i3) {
        // Wraps an Android CollectionInfo built from row count i, column count i2,
        // non-hierarchical, and selection mode i3, under kind 2.
        return new MultiTypeHandler((byte) 2, AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, false, i3));
    }

    /**
     * Chooses capability flags for an image format by MIME type. The listed image types get the
     * first flag value 4, AVIF gets it only from API 34, other image types get 1, and a null or
     * non-image MIME type gets 0. The remaining three flag arguments are 0 in every branch.
     */
    public static int getFormatSupport(ColorSpec colorSpec) {
        String str = colorSpec.mimeType;
        if (str != null && MimeTypeUtil.isImage(str)) {
            switch (colorSpec.mimeType) {
                case "image/avif":
                    // Below API 34 the AVIF case breaks out of the switch and reaches the value
                    // used for unrecognised image types.
                    if (Build.VERSION.SDK_INT >= 34) {
                        return RendererCapabilityFlags.combineFlags(4, 0, 0, 0);
                    }
                    break;
                case "image/heic":
                case "image/heif":
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return RendererCapabilityFlags.combineFlags(4, 0, 0, 0);
                default:
                    break;
            }
            // Reached by image types not listed above, and by AVIF on older API levels.
            return RendererCapabilityFlags.combineFlags(1, 0, 0, 0);
        }
        // A null MIME type also ends here, because the null check short-circuits before isImage is
        // called.
        return RendererCapabilityFlags.combineFlags(0, 0, 0, 0);
    }

    /**
     * payload is the insertion-ordered map that toSampleTable later concatenates. It is keyed by
     * each table's first timestamp, so the map's order is the order in which tables were first
     * added.
     */
    public final void putSampleIfAbsent(SampleChunkTable chunkTable) {
        Map map = (LinkedHashMap) this.payload;
        long[] times = chunkTable.times;
        // A table with no timestamps has no key and is dropped. A second table with the same first
        // timestamp is ignored, so the earlier one wins.
        if (times.length > 0 && !map.containsKey(times[0])) {
            map.put(chunkTable.times[0], chunkTable);
        }
    }

    /**
     * Dispatches on kind. Each case casts obj and payload to the types that kind was built with;
     * kinds without a case fall to the default branch, which treats obj as a manual-progress
     * result.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 3: {
                // Kind 3 sends the string as the "google_adid" widget property, wrapped in a
                // one-entry map.
                String str = (String) obj;
                // getClass acts as a null check: a null id throws NullPointerException before
                // anything is sent.
                str.getClass();
                Map singletonMap = Collections.singletonMap("google_adid", new PropertyValue(str));
                singletonMap.getClass();
                ((AnalyticsCoordinator) this.payload).sendWidgetProperties(singletonMap);
                return;
            }
            // Kind 7 opens the store's subscription page in a VIEW intent. If no activity can
            // handle the intent, the error is logged and an error dialog asks the user to check
            // the connection.
            case 7: {
                ((Signal) obj).getClass();
                CancelSubscriptionFragment cancelSubscriptionFragment = (CancelSubscriptionFragment) this.payload;
                KProperty[] composeArrayArr = CancelSubscriptionFragment.properties;
                try {
                    Uri parse = Uri.parse("https://play.google.com/store/account/subscriptions");
                    Objects.requireNonNull(parse);
                    cancelSubscriptionFragment.startActivity(new Intent("android.intent.action.VIEW", parse));
                } catch (ActivityNotFoundException e) {
                    Logger2.log.error(e);
                    // A null analytics field raises the uninitialised-property exception named
                    // "alertHelper" instead of showing the dialog.
                    if (cancelSubscriptionFragment.analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alertHelper");
                        throw null;
                    }
                    Context requireContext = cancelSubscriptionFragment.requireContext();
                    requireContext.getClass();
                    String string = cancelSubscriptionFragment.getString(R.string.check_connection_and_try_again);
                    string.getClass();
                    AlertDialogs.showError(requireContext, R.string.something_went_wrong, string, null);
                }
                return;
            }
            // Kind 9 runs after a daily session: it either navigates to the widget recommendation
            // screen or launches the post-session paywall route, depending on shouldRecommend.
            case 9: {
                ((Signal) obj).getClass();
                CompletedDailySessionFragment completedDailySessionFragment = (CompletedDailySessionFragment) this.payload;
                RecommendationWidgetManager recommendationWidgetManager = completedDailySessionFragment.dailyMeditationWidget;
                // The widget manager must have been injected before this runs; otherwise the
                // uninitialised-property exception is thrown.
                if (recommendationWidgetManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetManager");
                    throw null;
                }
                if (recommendationWidgetManager.shouldRecommend()) {
                    ClickHandler clickHandler = FragmentNavigation.findNavController(completedDailySessionFragment);
                    int actionId = R.id.action_completedDailySessionFragment_to_recommendationWidgetPostMeditationFragment;
                    clickHandler.getClass();
                    // Arguments for the recommendation screen: dark mode forced, source
                    // "post_meditation", and an explicitly null signupDestination.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("shouldForceDarkMode", true);
                    bundle.putString("source", "post_meditation");
                    bundle.putString("signupDestination", null);
                    clickHandler.navigate(actionId, bundle, null);
                } else {
                    // Launches the paywall route in a scope taken from the view's lifecycle owner,
                    // not from the fragment itself.
                    LifecycleScopeOwner viewLifecycleOwner = completedDailySessionFragment.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    CoroutineLauncher.launch(SerializationUtils.lifecycleScope(viewLifecycleOwner), null, null, new PostSessionPaywallRoute(completedDailySessionFragment, null), 3);
                }
                return;
            }
            // Kind 10 does no work on the calling thread; it posts a kind-5 DeferredTask to the
            // presenter's own handler, so the work runs on that handler's looper.
            case 10: {
                ((Subscription2) obj).getClass();
                Presenter presenter = (Presenter) this.payload;
                presenter.handler.post(new DeferredTask((byte) 5, presenter));
                return;
            }
            // Kind 15 launches FavoritesPlanLauncher for the chosen plan in the favourites
            // fragment's scope; a null plan fails at the getClass check before launching.
            case 15: {
                Plan plan = (Plan) obj;
                plan.getClass();
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.payload;
                CoroutineLauncher.launch(SerializationUtils.lifecycleScope(favoritesFragment), null, null, new FavoritesPlanLauncher(favoritesFragment, plan, null), 3);
                return;
            }
            // Kind 16 asks the user to confirm disabling all session ratings. The two
            // ClickListener kinds, 0 and 1, tell the fragment which of the two buttons was
            // pressed.
            case 16: {
                ((Signal) obj).getClass();
                FeedbackEnabledFragment feedbackEnabledFragment = (FeedbackEnabledFragment) this.payload;
                KProperty[] composeArrayArr2 = FeedbackEnabledFragment.delegatedProperties;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(feedbackEnabledFragment.requireContext(), R.style.SemiBoldTitleAlertDialogTheme);
                alertDialogBuilder.setTitleRes(R.string.disable_all_session_ratings);
                alertDialogBuilder.setMessageRes(R.string.disable_all_session_ratings_confirm_message);
                alertDialogBuilder.applyTheme();
                alertDialogBuilder.setPositiveButton(R.string.disable_all_session_ratings_disable, new ClickListener(feedbackEnabledFragment, (byte) 0)).setNegativeButton(R.string.disable_all_session_ratings_cancel, new ClickListener(feedbackEnabledFragment, (byte) 1)).show();
                return;
            }
            // Kind 17 returns from the password-reset confirmation to the email login screen by
            // popping the back stack to loginWithEmailFragment.
            case 17: {
                ((Signal) obj).getClass();
                ForgotPasswordConfirmationFragment forgotPasswordConfirmationFragment = (ForgotPasswordConfirmationFragment) this.payload;
                KProperty[] composeArrayArr3 = ForgotPasswordConfirmationFragment.delegatedProperties;
                ConstraintLayout constraintLayout = forgotPasswordConfirmationFragment.getBinding3().rootLayout;
                constraintLayout.getClass();
                ClickHandler navController = androidx.navigation.c.a(constraintLayout);
                NavBackStack backStack = navController.backStack;
                // Changes are dispatched only when popTo reports success; if the destination is
                // not on the stack, nothing is dispatched and the screen stays.
                if (backStack.popTo(R.id.loginWithEmailFragment, false, false)) {
                    backStack.dispatchChanges();
                }
                return;
            }
            // Kind 24 pushes the signed-in account into accountSubject, so its subscribers receive
            // it; a null account throws first.
            case 24: {
                GoogleAccount googleAccount = (GoogleAccount) obj;
                googleAccount.getClass();
                ((ServiceHolder) this.payload).accountSubject.onNext(googleAccount);
                return;
            }
            // Kind 25 logs and navigates to the forgot-password screen with an empty argument
            // bundle built from a zero-length pair array.
            case 25: {
                ((Signal) obj).getClass();
                LoginWithEmailFragment loginWithEmailFragment = (LoginWithEmailFragment) this.payload;
                KProperty[] composeArrayArr4 = LoginWithEmailFragment.delegatedProperties;
                Logger2.log.info("Navigating to reset password");
                KeyValuePair[] pairArr = new KeyValuePair[0];
                loginWithEmailFragment.getNavController().navigate(R.id.action_loginWithEmailFragment_to_forgotPasswordFragment, ManifestFlowBuilder.bundleOf(Arrays.copyOf(pairArr, 0)), null);
                return;
            }
            // Default branch, which covers kind 0 among others: handles one page of a
            // manual-progress sync and either asks for the next page or ends the sync.
            default: {
                ManualProgressesOperationResult manualProgressesOperationResult = (ManualProgressesOperationResult) obj;
                ProgressSyncManager progressSyncManager = (ProgressSyncManager) this.payload;
                manualProgressesOperationResult.getClass();
                // -1 means the result carries no timestamp, so the stored
                // "manual_progresses_last_updated_at" value is kept as it was.
                if (manualProgressesOperationResult.getLastUpdatedAt() != -1L) {
                    SharedPreferences sharedPreferences = progressSyncManager.preferences;
                    long lastUpdatedAt = manualProgressesOperationResult.getLastUpdatedAt();
                    sharedPreferences.getClass();
                    // apply writes the preference asynchronously, so the next page request does
                    // not wait on disk.
                    sharedPreferences.edit().putLong("manual_progresses_last_updated_at", lastUpdatedAt).apply();
                }
                // A full page means more records may follow.
                if (manualProgressesOperationResult.getTotalRecords() >= manualProgressesOperationResult.getRecordsPerPage()) {
                    // For example, 50 records with 50 per page fetches another page, while 12
                    // records clears isSyncing and the sync ends.
                    progressSyncManager.fetchNextPage();
                } else {
                    progressSyncManager.isSyncing = false;
                }
                return;
            }
        }
    }

    /**
     * Handles binary element content from a Matroska stream, using the shared EbmlState. Ids 161
     * and 163 are blocks of samples, 165 is extra data for the current block, and the remaining
     * listed ids are byte fields of a track entry or seek entry. Block parsing keeps its progress
     * in blockState: 0 needs the track number, 1 needs the header, and 2 means the header is
     * parsed and samples are being written. Because of this, a call with state 2 goes straight to
     * writing samples from blockSampleIndex.
     */
    public final void readBlock(int id, int contentSize, InputReader input) throws ParserException,
            AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException,
            FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException,
            RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException,
            EOFException, InterruptedIOException {
        EbmlState ebmlState = (EbmlState) this.payload;
        VarintReader varintReader = ebmlState.varintReader;
        SparseArray tracks = ebmlState.tracks;
        ByteBufferPool seekEntryIdBytes = ebmlState.seekEntryIdBytes;
        // readScratch(input, n) fills scratch up to n bytes in total, so successive calls with
        // growing n read the block header one piece at a time.
        ByteBufferPool scratch = ebmlState.scratch;
        if (id == 161 || id == 163) {
            // Fresh block: reads the track number as a varint of up to 8 bytes and keeps its
            // length, because every size below is measured from the end of that number.
            if (ebmlState.blockState == 0) {
                ebmlState.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                ebmlState.blockTrackNumberLength = varintReader.lastLength;
                // Resets the block duration to the unset value that this class also uses for unset
                // chapter and cue times.
                ebmlState.blockDurationUs = -9223372036854775807L;
                ebmlState.blockState = 1;
                // Empties scratch so the header bytes read next land at index 0 onward.
                scratch.reset(0);
            }
            TrackInfo track = (TrackInfo) tracks.get(ebmlState.blockTrackNumber);
            // A track number with no registered track: skips the rest of the content (contentSize
            // minus the track number's bytes) and returns to state 0 for the next block.
            if (track == null) {
                input.skipFully(contentSize - ebmlState.blockTrackNumberLength, false);
                ebmlState.blockState = 0;
                return;
            }
            track.output.getClass();
            // Header is two timecode bytes and one flags byte; bits 1 and 2 of the flags byte give
            // the lacing kind. For example, a flags byte of 0x06 gives lacing 3.
            if (ebmlState.blockState == 1) {
                ebmlState.readScratch(input, 3);
                int lacing = (scratch.data[2] & 6) >> 1;
                // No lacing: one sample holding everything after the track number and the three
                // header bytes. For example, contentSize 100 with a 1-byte track number gives 96.
                if (lacing == 0) {
                    ebmlState.blockSampleCount = 1;
                    int[] sampleSizes = ebmlState.blockSampleSizes;
                    if (sampleSizes == null) {
                        sampleSizes = new int[1];
                    } else if (sampleSizes.length < 1) {
                        // The array is reused between blocks and grows only when too small; old
                        // contents are not copied, because every slot used is written below.
                        sampleSizes = new int[Math.max(sampleSizes.length << 1, 1)];
                    }
                    ebmlState.blockSampleSizes = sampleSizes;
                    sampleSizes[0] = contentSize - ebmlState.blockTrackNumberLength - 3;
                } else {
                    // Laced blocks have a fourth header byte storing the sample count minus one,
                    // so counts run from 1 to 256.
                    ebmlState.readScratch(input, 4);
                    int sampleCount = (scratch.data[3] & 0xff) + 1;
                    ebmlState.blockSampleCount = sampleCount;
                    int[] sampleSizes = ebmlState.blockSampleSizes;
                    if (sampleSizes == null) {
                        sampleSizes = new int[sampleCount];
                    } else if (sampleSizes.length < sampleCount) {
                        // Grows to at least double the old length or the needed count, whichever
                        // is larger, so repeated growth stays cheap; the array never shrinks.
                        sampleSizes = new int[Math.max(sampleSizes.length << 1, sampleCount)];
                    }
                    ebmlState.blockSampleSizes = sampleSizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] laceSizes;
                            while (true) {
                                // The last sample's size is never stored in the header; it is
                                // derived from the remaining bytes after the loop.
                                lastIndex = ebmlState.blockSampleCount - 1;
                                laceSizes = ebmlState.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                // Each size starts at zero and adds lace bytes until a byte below
                                // 255 arrives. For example, bytes 255 then 45 give 300 and use two
                                // header bytes.
                                laceSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    // headerSize counts every header byte read so far, starting
                                    // after the four fixed bytes, and is used for the remainder
                                    // below.
                                    ebmlState.readScratch(input, nextHeaderSize);
                                    int laceByte = scratch.data[headerSize] & 0xff;
                                    int laceSize = ebmlState.blockSampleSizes[sampleIndex] += laceByte;
                                    headerSize = nextHeaderSize;
                                    if (laceByte != 255) {
                                        totalSize += laceSize;
                                        sampleIndex++;
                                        break;
                                    }
                                }
                            }
                            // Remainder rule. For example, with contentSize 1000, a 1-byte track
                            // number, sizes 200 (one byte) and 300 (two bytes), headerSize is 7
                            // and the total is 500, so the last sample is 1000 - 1 - 7 - 500 =
                            // 492.
                            laceSizes[lastIndex] = contentSize - ebmlState.blockTrackNumberLength - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw ParserException.a(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: first size is a varint, later ones are signed differences.
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] laceSizes;
                            while (true) {
                                lastIndex = ebmlState.blockSampleCount - 1;
                                laceSizes = ebmlState.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                laceSizes[sampleIndex] = 0;
                                // Reads the varint's first byte; its leading one bit marks how
                                // many more bytes follow.
                                int readPosition = headerSize + 1;
                                ebmlState.readScratch(input, readPosition);
                                // A zero first byte has no marker bit, so the length is undefined
                                // and parsing stops with an error.
                                if (scratch.data[headerSize] == 0) {
                                    throw ParserException.a(null, "No valid varint length mask found");
                                }
                                int maskIndex = 0;
                                int varintEnd;
                                long readValue;
                                while (true) {
                                    if (maskIndex >= 8) {
                                        readValue = 0L;
                                        varintEnd = readPosition;
                                        break;
                                    }
                                    // Shift binds more loosely than subtraction, so this is 1 <<
                                    // (7 - maskIndex): 0x80 for a one-byte varint, 0x40 for two
                                    // bytes, and so on.
                                    int lengthMask = 1 << 7 - maskIndex;
                                    if ((scratch.data[headerSize] & lengthMask) == 0) {
                                        maskIndex++;
                                        continue;
                                    }
                                    varintEnd = readPosition + maskIndex;
                                    ebmlState.readScratch(input, varintEnd);
                                    // Clears the marker bit and then appends the following bytes
                                    // big-endian. For example, 0x40 0xC8 has maskIndex 1 and value
                                    // 200.
                                    readValue = scratch.data[headerSize] & 0xff & ~lengthMask;
                                    for (; readPosition < varintEnd; readPosition++) {
                                        readValue = readValue << 8 | scratch.data[readPosition] & 0xff;
                                    }
                                    // Sizes after the first are signed differences, stored with a
                                    // bias of 2^(7·maskIndex+6) - 1. For example, one byte 0x9F
                                    // gives 31 - 63 = -32.
                                    if (sampleIndex > 0) {
                                        readValue -= (1L << maskIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // Rejects values that do not fit in an int before the cast, so a
                                // corrupt difference cannot wrap silently.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw ParserException.a(null, "EBML lacing sample size out of range.");
                                }
                                int laceSize = (int) readValue;
                                int[] currentSizes = ebmlState.blockSampleSizes;
                                // Adds the difference to the previous size. For example, a
                                // previous size of 200 with a difference of -32 gives 168.
                                if (sampleIndex != 0) {
                                    laceSize += currentSizes[sampleIndex - 1];
                                }
                                currentSizes[sampleIndex] = laceSize;
                                totalSize += laceSize;
                                sampleIndex++;
                                // Moves past the varint so the next size, and the remainder for
                                // the last sample, count all of its bytes.
                                headerSize = varintEnd;
                            }
                            // Same remainder rule as Xiph lacing: what is left after the track
                            // number, all header bytes and the earlier sizes.
                            laceSizes[lastIndex] = contentSize - ebmlState.blockTrackNumberLength - headerSize - totalSize;
                        }
                    } else {
                        // Fixed-size lacing.
                        int laceContentSize = contentSize - ebmlState.blockTrackNumberLength - 4;
                        int blockSampleCount = ebmlState.blockSampleCount;
                        // Integer division splits the bytes evenly. For example, contentSize 1000
                        // with a 1-byte track number leaves 995, and 5 samples get 199 each.
                        Arrays.fill(sampleSizes, 0, blockSampleCount, laceContentSize / blockSampleCount);
                    }
                }
                byte[] scratchData = scratch.data;
                // Signed 16-bit timecode relative to the cluster: the first byte keeps its sign
                // through promotion and the second is masked. For example, 0xFF 0xF6 gives -10.
                int timecode = scratchData[0] << 8 | scratchData[1] & 0xff;
                long clusterTimecodeUs = ebmlState.clusterTimecodeUs;
                // Absolute block time is the cluster's time plus the scaled relative timecode.
                ebmlState.blockTimeUs = ebmlState.scaleTimecodeToUs(timecode) + clusterTimecodeUs;
                // Flag 1 when the track's type is 1, or when a 163 block has the top bit of its
                // flags byte set; otherwise 0, which includes every 161 block on another track
                // type.
                ebmlState.blockFlags = track.type != 1 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                // State 2 records that the header is done, so a later call resumes at the sample
                // loop instead of re-reading the header.
                ebmlState.blockState = 2;
                ebmlState.blockSampleIndex = 0;
            }
            // For 163, each sample is written and committed right away. Its time is the block time
            // plus index times defaultSampleDurationNs converted to microseconds; for example,
            // index 2 with 20,000,000 ns adds 40,000 µs.
            if (id == 163) {
                while (true) {
                    int sampleIndex = ebmlState.blockSampleIndex;
                    if (sampleIndex >= ebmlState.blockSampleCount) {
                        break;
                    }
                    int sampleSize = ebmlState.writeSampleData(input, track, ebmlState.blockSampleSizes[sampleIndex], false);
                    long blockTimeUs = ebmlState.blockTimeUs;
                    ebmlState.commitSample(track, ebmlState.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, ebmlState.blockFlags, sampleSize, 0);
                    ebmlState.blockSampleIndex++;
                }
                // Back to state 0, so the next block element starts by reading its track number.
                ebmlState.blockState = 0;
                return;
            }
            // For 161, sample data is written but not committed here. The returned size replaces
            // the laced size and blockState stays 2, which lets a following element 165 see this
            // block as current.
            while (true) {
                int sampleIndex = ebmlState.blockSampleIndex;
                if (sampleIndex >= ebmlState.blockSampleCount) {
                    return;
                }
                int[] sampleSizes = ebmlState.blockSampleSizes;
                sampleSizes[sampleIndex] = ebmlState.writeSampleData(input, track, sampleSizes[sampleIndex], true);
                ebmlState.blockSampleIndex++;
            }
        }
        // Any other id is a byte field; ids not listed below are rejected as unexpected.
        if (id != 165) {
            switch (id) {
                case 16877: {
                    // Every track-entry field checks that a track entry is open before touching
                    // currentTrack.
                    ebmlState.assertInTrackEntry(id);
                    TrackInfo track = ebmlState.currentTrack;
                    int blockAddIdType = track.blockAddIdType;
                    // The bytes are kept only for these two blockAddIdType values; other types
                    // have their content skipped unread.
                    if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                        input.skipFully(contentSize, false);
                        return;
                    }
                    // Stores a fresh array of exactly contentSize bytes, replacing any earlier
                    // value for the track.
                    input.readFully(track.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize, false);
                    return;
                }
                case 16981:
                    ebmlState.assertInTrackEntry(id);
                    input.readFully(ebmlState.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize, false);
                    return;
                case 18402: {
                    // The key id is read before the track-entry check, so its bytes are consumed
                    // even if the check then throws.
                    byte[] keyId = new byte[contentSize];
                    input.readFully(keyId, 0, contentSize, false);
                    ebmlState.assertInTrackEntry(id);
                    ebmlState.currentTrack.cryptoData = new EncryptionKeyData(1, 0, 0, keyId);
                    return;
                }
                case 21419:
                    // Right-aligns the id in a zeroed four-byte buffer so shorter ids read as an
                    // unsigned big-endian int. For example, bytes 0x12 0x34 become 00 00 12 34,
                    // which is 4660.
                    Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                    input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize, false);
                    seekEntryIdBytes.setPosition(0);
                    ebmlState.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                    return;
                case 25506:
                    ebmlState.assertInTrackEntry(id);
                    input.readFully(ebmlState.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize, false);
                    return;
                case 30322:
                    ebmlState.assertInTrackEntry(id);
                    input.readFully(ebmlState.currentTrack.projectionData = new byte[contentSize], 0, contentSize, false);
                    return;
                default:
                    throw ParserException.a(null, "Unexpected id: " + id);
            }
        }
        // Element 165 is acted on only while a block header is parsed and its samples are pending;
        // in any other state the method returns without reading the content.
        if (ebmlState.blockState == 2) {
            TrackInfo track = (TrackInfo) tracks.get(ebmlState.blockTrackNumber);
            int blockAdditionalId = ebmlState.blockAdditionalId;
            ByteBufferPool supplementalData = ebmlState.supplementalData;
            // Supplemental data is kept for additional id 4 on V_VP9 tracks; anything else is
            // skipped.
            if (blockAdditionalId != 4 || !"V_VP9".equals(track.codecId)) {
                input.skipFully(contentSize, false);
                return;
            }
            supplementalData.reset(contentSize);
            input.readFully(supplementalData.data, 0, contentSize, false);
            // Unless keepAllSupplementalData is set, data starting with SUPPLEMENTAL_PREFIX is
            // cleared with reset(0). Data that differs in any prefix byte, or is shorter than the
            // prefix, stays in the buffer.
            if (!ebmlState.keepAllSupplementalData) {
                byte[] data = supplementalData.data;
                byte[] prefix = ByteConstants.SUPPLEMENTAL_PREFIX;
                if (contentSize >= prefix.length) {
                    for (int index = 0; index < prefix.length; index++) {
                        if (data[index] != prefix[index]) {
                            return;
                        }
                    }
                    supplementalData.reset(0);
                    return;
                }
            }
        }
    }

    /**
     * Completes a variant fetch for kind 11. A successful response is parsed into variants and
     * stored on the Waiter. An error status, or any exception while logging or parsing, goes to
     * waiter.fail through the catch block.
     */
    @Override
    public final void onResponse(HttpCall httpCall, FetchResponse response) {
        Waiter waiter = (Waiter) this.payload;
        try {
            String message = "Received fetch variants response: " + response;
            // Debug logging happens only when the configured level's priority reaches 4 and a
            // logger is installed.
            if (4 <= ExceptionFactory.priorityOf(Result2.logLevel) && Result2.logger != null) {
                Log.d("Experiment", message);
            }
            if (!response.isSuccessful) {
                // Thrown inside the try, so the non-success status reaches waiter.fail instead of
                // escaping to the HTTP client.
                throw new FetchException(response.code, "fetch error response: " + response);
            }
            LinkedHashMap variants = VariantResponseParser.parseVariants(response);
            // The completed check runs under the waiter's monitor, so only the first result is
            // stored; notifyAll on the lock then wakes threads waiting for completion.
            synchronized (waiter) {
                if (!waiter.completed) {
                    waiter.variants = variants;
                    synchronized (waiter.lock) {
                        waiter.completed = true;
                        waiter.lock.notifyAll();
                    }
                }
            }
        } catch (Exception e) {
            waiter.fail(e);
        }
    }

    @Override
    public final void onFailure(HttpCall httpCall, IOException iOException) {
        ((Waiter) this.payload).fail(iOException);
    }

    /**
     * Writes straight into the Parcel held in payload; writeDuration uses this and writeFloat2.
     */
    public final void writeByte2(byte b) {
        ((Parcel) this.payload).writeByte(b);
    }

    public final void writeFloat2(float f) {
        ((Parcel) this.payload).writeFloat(f);
    }

    /**
     * Writes a packed unit value as a type byte, optionally followed by the float value. Type 0
     * writes byte 0 and nothing else; type 2^32 writes byte 1 and type 2^33 writes byte 2.
     */
    public final void writeDuration(long j) {
        long type = PackedUnitValue.typeOf(j);
        boolean isUnspecified = UnitTypes.equal(type, 0L);
        int typeByte = 0;
        if (!isUnspecified) {
            if (UnitTypes.equal(type, 4294967296L)) {
                typeByte = 1;
            } else if (UnitTypes.equal(type, 8589934592L)) {
                typeByte = 2;
            }
        }
        writeByte2((byte) typeByte);
        // The float is written for any non-zero type, so a type other than the two matched above
        // writes byte 0 followed by a float.
        if (!UnitTypes.equal(PackedUnitValue.typeOf(j), 0L)) {
            writeFloat2(PackedUnitValue.valueOf(j));
        }
    }

    /**
     * Parses caption service descriptors, each a tag byte, a length byte and content. Returns
     * payload unchanged if no tag 134 appears; each tag-134 descriptor builds a new list, so the
     * last one found is returned.
     */
    public final List parseClosedCaptions(SectionPayload section) {
        List list = (CaptionTrackList) this.payload;
        ByteBufferPool byteBufferPool = new ByteBufferPool((byte[]) section.data);
        while (byteBufferPool.bytesLeft() > 0) {
            int tag = byteBufferPool.readUnsignedByte();
            int length = byteBufferPool.readUnsignedByte();
            // Saved before the content is read, so the position can jump past the descriptor
            // regardless of how much of it was parsed.
            int nextPosition = byteBufferPool.position + length;
            if (tag == 134) {
                ArrayList captionFormats = new ArrayList<>();
                list = captionFormats;
                // Low five bits give the service count, 0 to 31.
                int serviceCount = byteBufferPool.readUnsignedByte() & 0x1f;
                for (int i = 0; i < serviceCount; i++) {
                    String language = byteBufferPool.readString(3, StandardCharsets.UTF_8);
                    int serviceFlags = byteBufferPool.readUnsignedByte();
                    // Top bit set means a 708 service with its channel in the low six bits; for
                    // example, 0xC3 is channel 3. Otherwise the service is 608 on channel 1.
                    boolean isDigital = (serviceFlags & 0x80) != 0;
                    int accessibilityChannel;
                    String mimeType;
                    if (isDigital) {
                        accessibilityChannel = serviceFlags & 0x3f;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        accessibilityChannel = 1;
                    }
                    byte flags = (byte) byteBufferPool.readUnsignedByte();
                    // Skips the byte after the flags byte, which this parser does not use.
                    byteBufferPool.skipBytes(1);
                    List initializationData;
                    if (isDigital) {
                        // For 708 services, bit 0x40 of the flags byte picks the one-byte
                        // initialisation data {1} instead of {0}; 608 services get none.
                        boolean isWideAspectRatio = (flags & 0x40) != 0;
                        byte[] defaultBytes = ByteConstants.DEFAULT_BYTES;
                        initializationData = Collections.singletonList(isWideAspectRatio ? new byte[]{1} : new byte[]{0});
                    } else {
                        initializationData = null;
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
                    formatBuilder.language = language;
                    formatBuilder.accessibilityChannel = accessibilityChannel;
                    formatBuilder.initializationData = initializationData;
                    captionFormats.add(new ColorSpec(formatBuilder));
                }
            }
            // Repositions to the end of the descriptor, so unknown tags and trailing bytes are
            // skipped.
            byteBufferPool.setPosition(nextPosition);
        }
        return list;
    }

    /**
     * Stores an unsigned-integer element into EbmlState. Track fields are guarded by
     * assertInTrackEntry, cue fields are ignored once cues are processed, and version and encoding
     * elements throw ParserException for values this parser cannot handle.
     */
    public final void setElementLong(int i, long j) throws ParserException {
        EbmlState ebmlState = (EbmlState) this.payload;
        switch (i) {
            case 131:
                ebmlState.assertInTrackEntry(i);
                // Maps the track's type code onto internal codes: 1→2, 2→1, 17→3, 33→5, and
                // anything else to -1.
                switch ((int) j) {
                    case 1:
                        ebmlState.currentTrack.type = 2;
                        return;
                    case 2:
                        ebmlState.currentTrack.type = 1;
                        return;
                    case 17:
                        ebmlState.currentTrack.type = 3;
                        return;
                    case 33:
                        ebmlState.currentTrack.type = 5;
                        return;
                    default:
                        ebmlState.currentTrack.type = -1;
                        return;
                }
            case 136:
                ebmlState.assertInTrackEntry(i);
                // Only the value 1 sets the flag; any other value clears it, including the default
                // true from startElement.
                ebmlState.currentTrack.flagDefault = j == 1L;
                return;
            case 137:
                ebmlState.currentChapter(i).trackNumber = j;
                return;
            case 145:
                ebmlState.currentChapter(i).startTime = j;
                return;
            case 146:
                ebmlState.currentChapter(i).endTime = j;
                return;
            case 152:
                ebmlState.currentChapter(i).hidden = j == 1L;
                return;
            case 155:
                // Stored in microseconds through the same scaling used for cluster and cue times.
                ebmlState.blockDurationUs = ebmlState.scaleTimecodeToUs(j);
                return;
            case 159:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.channelCount = (int) j;
                return;
            case 176:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.width = (int) j;
                return;
            case 179:
                if (!ebmlState.cuesProcessed) {
                    ebmlState.assertInCues(i);
                    ebmlState.cueTimeUs = ebmlState.scaleTimecodeToUs(j);
                }
                return;
            case 186:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.height = (int) j;
                return;
            case 215:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.number = (int) j;
                return;
            case 231:
                ebmlState.clusterTimecodeUs = ebmlState.scaleTimecodeToUs(j);
                return;
            case 238:
                ebmlState.blockAdditionalId = (int) j;
                return;
            case 240:
                if (!ebmlState.cuesProcessed) {
                    ebmlState.assertInCues(i);
                    // Keeps the first position seen in a cue point; startElement resets it to -1
                    // at each new cue point, so later duplicates are ignored.
                    if (ebmlState.cueRelativePosition == -1L) {
                        ebmlState.cueRelativePosition = j;
                    }
                }
                return;
            case 241:
                if (!ebmlState.cuesProcessed) {
                    ebmlState.assertInCues(i);
                    if (ebmlState.cueClusterPosition == -1L) {
                        ebmlState.cueClusterPosition = j;
                    }
                }
                return;
            case 247:
                if (!ebmlState.cuesProcessed) {
                    ebmlState.assertInCues(i);
                    ebmlState.cueTrackNumber = (int) j;
                }
                return;
            case 251:
                // The value itself is ignored; the element's presence alone marks the block as
                // referencing another.
                ebmlState.blockHasReferenceBlock = true;
                return;
            case 16871:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.blockAddIdType = (int) j;
                return;
            case 16980:
                // These validation cases store nothing; they accept one supported value, or the
                // range 1 to 2, and throw for any other.
                if (j != 3L) {
                    throw ParserException.a(null, "ContentCompAlgo " + j + " not supported");
                }
                return;
            case 17029:
                if (j < 1L || j > 2L) {
                    throw ParserException.a(null, "DocTypeReadVersion " + j + " not supported");
                }
                return;
            case 17143:
                if (j != 1L) {
                    throw ParserException.a(null, "EBMLReadVersion " + j + " not supported");
                }
                return;
            case 18401:
                if (j != 5L) {
                    throw ParserException.a(null, "ContentEncAlgo " + j + " not supported");
                }
                return;
            case 18408:
                if (j != 1L) {
                    throw ParserException.a(null, "AESSettingsCipherMode " + j + " not supported");
                }
                return;
            case 20529:
                if (j != 0L) {
                    throw ParserException.a(null, "ContentEncodingOrder " + j + " not supported");
                }
                return;
            case 20530:
                if (j != 1L) {
                    throw ParserException.a(null, "ContentEncodingScope " + j + " not supported");
                }
                return;
            case 21420:
                // Converts a position relative to the segment content into an absolute one. For
                // example, content starting at 59 with value 4000 gives 4059.
                ebmlState.seekEntryPosition = j + ebmlState.segmentContentPosition;
                return;
            case 21432: {
                int stereoMode = (int) j;
                ebmlState.assertInTrackEntry(i);
                // Known stereo codes are remapped (1→2, 3→1, 15→3, 0 stays 0); other values leave
                // the default -1 from startElement.
                switch (stereoMode) {
                    case 0:
                        ebmlState.currentTrack.stereoMode = 0;
                        return;
                    case 1:
                        ebmlState.currentTrack.stereoMode = 2;
                        return;
                    case 3:
                        ebmlState.currentTrack.stereoMode = 1;
                        return;
                    case 15:
                        ebmlState.currentTrack.stereoMode = 3;
                        return;
                    default:
                        return;
                }
            }
            case 21680:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.displayWidth = (int) j;
                return;
            case 21682:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.displayUnit = (int) j;
                return;
            case 21690:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.displayHeight = (int) j;
                return;
            case 21930:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.flagForced = j == 1L;
                return;
            case 21938:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.bitsPerChannel = (int) j;
                return;
            case 21945:
                ebmlState.assertInTrackEntry(i);
                // Swaps codes 1 and 2 into the internal range values; other values keep the
                // default -1.
                switch ((int) j) {
                    case 1:
                        ebmlState.currentTrack.colorRange = 2;
                        return;
                    case 2:
                        ebmlState.currentTrack.colorRange = 1;
                        return;
                    default:
                        return;
                }
            case 21946: {
                ebmlState.assertInTrackEntry(i);
                int colorTransfer = ColorInfoMapper.toColorTransfer((int) j);
                // The mapper returns -1 for codes it does not recognise, and then the track keeps
                // its default instead of being overwritten.
                if (colorTransfer != -1) {
                    ebmlState.currentTrack.colorTransfer = colorTransfer;
                }
                return;
            }
            case 21947: {
                ebmlState.assertInTrackEntry(i);
                int colorSpace = ColorInfoMapper.toColorSpace((int) j);
                if (colorSpace != -1) {
                    ebmlState.currentTrack.colorSpace = colorSpace;
                }
                return;
            }
            case 21948:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.maxContentLuminance = (int) j;
                return;
            case 21949:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.maxFrameAverageLuminance = (int) j;
                return;
            case 21998:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.maxBlockAdditionId = (int) j;
                return;
            case 22186:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.codecDelayNs = j;
                return;
            case 22203:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.seekPreRollNs = j;
                return;
            case 25188:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.audioBitDepth = (int) j;
                return;
            case 29636:
                ebmlState.currentChapter(i).uid = j;
                return;
            case 29637:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.uid = j;
                return;
            case 30114:
                ebmlState.blockDiscardPadding = j;
                return;
            case 30321:
                ebmlState.assertInTrackEntry(i);
                switch ((int) j) {
                    case 0:
                        ebmlState.currentTrack.projectionType = 0;
                        return;
                    case 1:
                        ebmlState.currentTrack.projectionType = 1;
                        return;
                    case 2:
                        ebmlState.currentTrack.projectionType = 2;
                        return;
                    case 3:
                        ebmlState.currentTrack.projectionType = 3;
                        return;
                    default:
                        return;
                }
            case 2352003:
                ebmlState.assertInTrackEntry(i);
                // Narrowed to int, so a value above Integer.MAX_VALUE wraps.
                ebmlState.currentTrack.defaultSampleDurationNs = (int) j;
                return;
            case 2807729:
                ebmlState.timecodeScale = j;
                return;
            default:
                return;
        }
    }

    /**
     * Concatenates all tables in the map in insertion order, field by field. For example, tables
     * with 3 and 2 samples give one table of 5. An empty map gives empty arrays.
     */
    public final SampleChunkTable toSampleTable() {
        ArrayList listSizes = new ArrayList<>();
        ArrayList listOffsets = new ArrayList<>();
        ArrayList listDurations = new ArrayList<>();
        ArrayList listTimes = new ArrayList<>();
        for (SampleChunkTable chunkTable : (Collection<SampleChunkTable>) ((LinkedHashMap) this.payload).values()) {
            listSizes.add(chunkTable.sizes);
            listOffsets.add(chunkTable.offsets);
            listDurations.add(chunkTable.durations);
            listTimes.add(chunkTable.times);
        }
        int[][] arrays = (int[][]) listSizes.toArray(new int[listSizes.size()][]);
        long totalLength = 0L;
        for (int[] array : arrays) {
            totalLength += (long) array.length;
        }
        int sumSize = (int) totalLength;
        // Fails if the summed lengths do not fit in an int, detected by comparing the long total
        // with its int cast.
        AnimationParams.checkArgument(totalLength, "the total number of elements (%s) in the arrays must fit in an int", totalLength == sumSize);
        int[] numArr = new int[sumSize];
        int position = 0;
        for (int[] array : arrays) {
            System.arraycopy(array, 0, numArr, position, array.length);
            position += array.length;
        }
        // Offsets, durations and times go through a shared concat helper; the sizes above are
        // concatenated inline.
        long[] offsets = LifecycleFlowKt.concat((long[][]) listOffsets.toArray(new long[listOffsets.size()][]));
        long[] durations = LifecycleFlowKt.concat((long[][]) listDurations.toArray(new long[listDurations.size()][]));
        long[] times = LifecycleFlowKt.concat((long[][]) listTimes.toArray(new long[listTimes.size()][]));
        return new SampleChunkTable(numArr, offsets, durations, times);
    }

    /**
     * Requests the playback session only on API 31 and 32; every other level completes at once
     * with TRUE.
     */
    public final ResultFuture requestPermissionAsync(SessionHandle sessionHandle) {
        PlaybackController playbackController = (PlaybackController) this.payload;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31 && sdkInt < 33) {
            // Off the main thread, the call is wrapped in a kind-2 Event3 and run through an
            // executor bound to the controller's handler, and that future is returned.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Event3 event3 = new Event3(this, sessionHandle, (byte) 2);
                Handler handler = playbackController.handler;
                Objects.requireNonNull(handler);
                return FutureHelper.callAsync(event3, new HandlerExecutor(handler, (byte) 1));
            }
            // On the main thread, an inactive session is requested with true as the second
            // argument; an active one completes at once with TRUE.
            if (!playbackController.getState().isActive) {
                return playbackController.requestSession(sessionHandle, true);
            }
            return FutureHelper.immediateFuture(Boolean.TRUE);
        }
        return FutureHelper.immediateFuture(Boolean.TRUE);
    }

    /**
     * Called at the start of an element with its content position j and size j2. It resets or
     * creates the per-element state that later setElement and readBlock calls fill in.
     */
    public final void startElement(long j, long j2, int i) throws ParserException {
        EbmlState ebmlState = (EbmlState) this.payload;
        // Throws NullPointerException if no extractor output is set yet, before any state changes.
        ebmlState.extractorOutput.getClass();
        switch (i) {
            case 128:
                ebmlState.currentChapter(i).title = null;
                ebmlState.currentChapter(i).language = null;
                return;
            case 160:
                // A new block group clears the reference flag and discard padding left by the
                // previous group.
                ebmlState.blockHasReferenceBlock = false;
                ebmlState.blockDiscardPadding = 0L;
                return;
            case 174: {
                // New track entry with defaults: -1 for unset video and colour fields, luminance
                // defaults 1000 and 200, one channel at 8000 Hz, language "eng" and default flag
                // true. Later elements in the entry overwrite these.
                TrackInfo track = new TrackInfo();
                track.width = -1;
                track.height = -1;
                track.bitsPerChannel = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.projectionPoseYaw = 0.0F;
                track.projectionPosePitch = 0.0F;
                track.projectionPoseRoll = 0.0F;
                track.projectionData = null;
                track.stereoMode = -1;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRChromaticityX = -1.0F;
                track.primaryRChromaticityY = -1.0F;
                track.primaryGChromaticityX = -1.0F;
                track.primaryGChromaticityY = -1.0F;
                track.primaryBChromaticityX = -1.0F;
                track.primaryBChromaticityY = -1.0F;
                track.whitePointChromaticityX = -1.0F;
                track.whitePointChromaticityY = -1.0F;
                track.maxMasteringLuminance = -1.0F;
                track.minMasteringLuminance = -1.0F;
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.sampleFormat = -1;
                track.sampleRate = 8000;
                track.codecDelayNs = 0L;
                track.seekPreRollNs = 0L;
                track.hasColorInfo = false;
                track.flagDefault = true;
                track.language = "eng";
                ebmlState.currentTrack = track;
                // Copies the document type set by setElementString, so the DocType must be read
                // before track entries for this to be correct.
                track.isWebm = ebmlState.isWebm;
                return;
            }
            case 182: {
                ChapterAtom chapterAtom = new ChapterAtom();
                // Chapter times start at the unset value that setElementLong overwrites when the
                // element is present.
                chapterAtom.startTime = -9223372036854775807L;
                chapterAtom.endTime = -9223372036854775807L;
                ebmlState.currentChapterAtom = chapterAtom;
                return;
            }
            case 183:
                if (!ebmlState.cuesProcessed) {
                    ebmlState.assertInCues(i);
                    // Clears the cue point fields so setElementLong keeps the first position seen
                    // within this cue point.
                    ebmlState.cueTrackNumber = -1;
                    ebmlState.cueClusterPosition = -1L;
                    ebmlState.cueRelativePosition = -1L;
                }
                return;
            case 187:
                if (!ebmlState.cuesProcessed) {
                    ebmlState.assertInCues(i);
                    ebmlState.cueTimeUs = -9223372036854775807L;
                }
                return;
            case 19899:
                // Resets the seek entry, so an entry missing its id or position leaves -1 to show
                // it is incomplete.
                ebmlState.seekEntryId = -1;
                ebmlState.seekEntryPosition = -1L;
                return;
            case 20533:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.hasContentEncryption = true;
                return;
            case 408125543: {
                long segmentContentPosition = ebmlState.segmentContentPosition;
                // A second segment at a different position is rejected; the same position again is
                // accepted, and its size replaces the stored one.
                if (segmentContentPosition != -1L && segmentContentPosition != j) {
                    throw ParserException.a(null, "Multiple Segment elements not supported");
                }
                ebmlState.segmentContentPosition = j;
                ebmlState.segmentContentSize = j2;
                return;
            }
            case 475249515:
                if (!ebmlState.cuesProcessed) {
                    ebmlState.cuesStarted = true;
                }
                return;
            case 524531317:
                // A cluster before the cues have been read: seek to the cues first.
                if (ebmlState.cuesPosition != -1L && !ebmlState.cuesSeekDone) {
                    ebmlState.seekToCuesPending = true;
                    return;
                }
                // Without pending cues, or once the seek to them has been done, the cluster lets
                // the seek map be output.
                ebmlState.maybeOutputSeekMap();
                return;
            default:
                return;
        }
    }

    /**
     * Stores string elements for chapters, tracks and the document type.
     */
    public final void setElementString(int i, String str) throws ParserException {
        EbmlState ebmlState = (EbmlState) this.payload;
        switch (i) {
            case 133:
                ebmlState.currentChapter(i).title = str;
                return;
            case 134:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.codecId = str;
                return;
            case 17026:
                // Only "webm" and "matroska" are accepted. The result sets isWebm, which
                // startElement copies into each new track entry.
                if (!"webm".equals(str) && !"matroska".equals(str)) {
                    throw ParserException.a(null, "DocType " + str + " not supported");
                }
                ebmlState.isWebm = str.equals("webm");
                return;
            case 17276:
                ebmlState.currentChapter(i).language = str;
                return;
            case 21358:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.name = str;
                return;
            case 2274716:
                ebmlState.assertInTrackEntry(i);
                ebmlState.currentTrack.language = str;
                return;
            default:
                return;
        }
    }

    /**
     * Delivers an IntentSender result to the fragment that started it. The oldest pending record
     * gives the fragment's who and the request code. If no record is pending, or the fragment
     * cannot be found, a warning is logged and the result is dropped.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ActivityResultPayload activityResult = (ActivityResultPayload) obj;
        FragmentManager fragmentManager = (FragmentManager) this.payload;
        LaunchedIntentRecord launchedIntentRecord = (LaunchedIntentRecord) fragmentManager.G.pollFirst();
        if (launchedIntentRecord == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = launchedIntentRecord.who;
        int requestCode = launchedIntentRecord.requestCode;
        Fragment fragment = fragmentManager.c.c(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        // Passes the request code saved when the intent was launched, together with the result's
        // code and data.
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
    }

    /**
     * Only kind 1, the BRADFORD constant, has a custom name; other kinds use the default Object
     * text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * Sets only kind and leaves payload null; getInstance uses this with kind 0.
     */
    public MultiTypeHandler(byte b, boolean z) {
        this.kind = b;
    }

    public MultiTypeHandler(byte b, Object obj) {
        this.kind = b;
        this.payload = obj;
    }

    /**
     * Kind 26 gets a HashSet; every other kind gets the insertion-ordered map that
     * putSampleIfAbsent and toSampleTable rely on.
     */
    public MultiTypeHandler(byte b) {
        this.kind = b;
        switch (b) {
            case 26:
                this.payload = new HashSet<>();
                return;
            default:
                this.payload = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Kind 11 instance whose payload is the Waiter that onResponse and onFailure complete.
     */
    public MultiTypeHandler(VariantResponseParser parser, Waiter waiter) {
        this.kind = 11;
        this.payload = waiter;
    }

    /**
     * Makes a remote call on the client's service: the payload target is written into a data
     * parcel, then a binder callback wrapping the task completion, and the parcel is sent with
     * transaction code 2.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        FavoritesPlanLauncherTarget target = (FavoritesPlanLauncherTarget) this.payload;
        ServiceClient client = (RemoteServiceClient) obj;
        TaskCompletion completion = (TaskCompletion) obj2;
        ResultBinderCallback callback = new ResultBinderCallback(completion, (byte) 1);
        BinderProxy proxy = (RemoteServiceProxy) (RemoteServiceInterface) client.getService();
        Parcel parcel = proxy.obtainData();
        ParcelCodec.writeTyped(parcel, target);
        parcel.writeStrongBinder(callback);
        proxy.transact(parcel, 2);
    }
}
