/*
 * A single final class that implements many one-method interfaces, so one shared VARIANT instance
 * can be passed wherever any of them is expected. The type byte picks the branch in accept, apply
 * and resolveValue; every other method ignores it. The work covers encoding protocol names,
 * mapping subtitle MIME types to parsers and track codes, building database and analytics storage,
 * sizing the display, and binding to another app's service to deliver an event bundle. Both
 * service methods first check CrashReporter.reportedObjects and report any throwable they catch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Display;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;
import com.dalnolix.geonosis.networking.updaters.PlayablesUpdater$PlayablesRequestException;
import com.dalnolix.geonosis.networking.updaters.UserShowUpdater$UserShowConnectionException;

import java.io.EOFException;
import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class DispatchHolder implements Function, SignatureFactory, Consumer, SessionFileProvider, SubtitleSupport, Listener4, InterceptorFactory, WindowBoundsCalculator, ComponentCreator, DatabaseHelperFactory, NodeResolver {

    /**
     * The VARIANT constants cover 0 to 15, but the public constructor accepts any byte, such as
     * the 23 that resolveValue tests for.
     */
    public final byte type;
    public static final DispatchHolder VARIANT_0 = new DispatchHolder((byte)0);
    public static final DispatchHolder VARIANT_1 = new DispatchHolder((byte)1);
    public static final DispatchHolder VARIANT_2 = new DispatchHolder((byte)2);
    public static final DispatchHolder VARIANT_3 = new DispatchHolder((byte)3);
    public static final DispatchHolder VARIANT_4 = new DispatchHolder((byte)4);
    public static final DispatchHolder VARIANT_5 = new DispatchHolder((byte)5);
    public static final DispatchHolder VARIANT_6 = new DispatchHolder((byte)6);
    public static final DispatchHolder VARIANT_7 = new DispatchHolder((byte)7);
    public static final DispatchHolder VARIANT_8 = new DispatchHolder((byte)8);
    public static final DispatchHolder VARIANT_9 = new DispatchHolder((byte)9);
    public static final DispatchHolder VARIANT_10 = new DispatchHolder((byte)10);
    public static final DispatchHolder VARIANT_11 = new DispatchHolder((byte)11);
    public static final DispatchHolder VARIANT_12 = new DispatchHolder((byte)12);
    public static final DispatchHolder VARIANT_13 = new DispatchHolder((byte)13);
    public static final DispatchHolder VARIANT_14 = new DispatchHolder((byte)14);
    public static final DispatchHolder VARIANT_15 = new DispatchHolder((byte)15);

    public DispatchHolder(byte type) {
        super();
        this.type = type;
    }
    public static Boolean cachedBoolean;

    // Drops HTTP/1.0 and returns the protocol names of the rest.
    public static ArrayList<String> toProtocolNames(List<? extends HttpProtocol> list_src) {
        ArrayList<HttpProtocol> list = new ArrayList<>();

        for (HttpProtocol x: list_src) {
            if (x != HttpProtocol.HTTP_1_0) {
                list.add(x);
            }
        }
        ArrayList<String> list_dst = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for (HttpProtocol protocol : list) {
            list_dst.add(protocol.protocolName);
        }
        return list_dst;
    }

    /**
     * Each name is written as one length byte followed by its UTF-8 bytes. For example, h2 and
     * http/1.1 give 2,'h','2',8 and eight letters, 12 bytes in all. The length is a char count,
     * which equals the byte count only for ASCII names.
     */
    public static byte[] encodeProtocolList(List<? extends HttpProtocol> as) throws EOFException {
        Buffer2 jw = new Buffer2();
        for (String s : toProtocolNames(as)) {
            jw.writeByte(s.length());
            jw.writeUtf8(s);
        }

        return jw.readByteArray(jw.size);
    }

    public static Path createLinePath(float f, float f1, float f2, float f3) {
        Path path = new Path();
        path.moveTo(f, f1);
        path.lineTo(f2, f3);
        return path;
    }

    @Override
    public final boolean isSupportedSubtitle(ColorSpec v) {
        String s = v.sampleMimeType;

        return Objects.equals(s, "") || Objects.equals(s, "")||
            Objects.equals(s, "application/x-mp4-vtt") || Objects.equals(s, "application/x-subrip")||
            Objects.equals(s, "application/x-quicktime-tx3g") || Objects.equals(s, "application/pgs")||
            Objects.equals(s, "application/vobsub") || Objects.equals(s, "application/dvbsubs")|| Objects.equals(s, "application/ttml+xml");
    }

    @Override
    public final void accept(Object p1) {
        switch (this.type) {
            default: {
                Throwable throwable = (Throwable)p1;
                throwable.getClass();
                Logger2.INSTANCE.report(throwable);
                return;
            }
            case 3: {
                Throwable throwable = (Throwable)p1;
                throwable.getClass();
                Logger2.INSTANCE.report(throwable);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        try {
            switch (this.type) {
                default:
                    ((Unit)object).getClass();
                    throw new UserShowUpdater$UserShowConnectionException();
                case 7: {
                    String s = (String)object;
                    s.getClass();
                    throw new PlayablesUpdater$PlayablesRequestException(s);
                }
                case 5: {
                    Boolean value = (Boolean)object;
                    value.getClass();
                    return new Pair(value, SignUpOrLoginSources.FACEBOOK);
                }
                case 1:
                    ((Throwable)object).getClass();
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // The exceptions thrown above can be checked ones; sneakyThrow rethrows them
            // unchanged, so apply needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final AppDatabase createDatabaseSource(OpenHelperConfig package_private_application_data) {

        Context context = (Context)package_private_application_data.zoneHolder;
        String name = (String)package_private_application_data.startHandler;
        DatabaseCallback callback = (DatabaseCallback)package_private_application_data.stopHandler;
        boolean caseSensitive = package_private_application_data.caseSensitive;
        boolean enabled = package_private_application_data.enabled;
        return new SqliteOpenHelperImpl(context, name, callback, caseSensitive, enabled);
    }

    @Override
    public final InterceptStore createIdentifyInterceptor(AnalyticsClient client) {
        AmplitudeConfig configuration = client.configuration;
        // The preferences name ends with instanceName, so clients with different names get
        // separate files. Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = configuration.context.getSharedPreferences("amplitude-identify-intercept-" + configuration.instanceName, 0);
        return new InterceptStore(configuration.instanceName, configuration.loggerProvider.getLogger(client), Objects.requireNonNull(sharedPreferences),
                new File(configuration.getStorageDirectory(), "identify-intercept"), client.identifyScope, new AmplitudeTask(client, (byte)1));
    }

    @Override
    public final File getDefaultFile() {
        return null;
    }

    @Override
    public final Rect getSafeDisplayRect(Activity activity) {
        Rect rect = new Rect();
        Display d = activity.getWindowManager().getDefaultDisplay();
        d.getRectSize(rect);

        if (!activity.isInMultiWindowMode()) {
            Point realSize = new Point();
            d.getRealSize(realSize);
            Resources r = activity.getResources();
            int identifier = r.getIdentifier("navigation_bar_height", "dimen", "android");

            // An identifier of 0 means the dimension is absent, and the bar height is then taken
            // as 0.
            int navigationBarHeight = identifier > 0 ? r.getDimensionPixelSize(identifier) : 0;

            // Example: bottom 2280 plus bar 120 equals the real height 2400, so bottom becomes
            // 2400. Otherwise, right grows if right plus the bar equals the real width. If neither
            // matches, the rect stays as reported.
            if (rect.bottom + navigationBarHeight == realSize.y) {
                rect.bottom += navigationBarHeight;
            }
            else if (rect.right + navigationBarHeight == realSize.x) {
                rect.right += navigationBarHeight;
            }
        }

        return rect;
    }

    @Override
    public final File getFallbackFile() {
        return null;
    }

    @Override
    public final File getCacheFile() {
        return null;
    }

    @Override
    public final SessionInfo getSessionInfo() {
        return null;
    }

    @Override
    public final Object createSha512Signature(Provider p) throws NoSuchAlgorithmException {
        // A null provider asks every installed provider; otherwise only the given one is asked.
        // Either path throws NoSuchAlgorithmException when SHA-512 is not offered.
        return p == null ? Signature.getInstance("SHA-512") : Signature.getInstance( "SHA-512", p);
    }

    @Override
    public final Object resolveValue(VisitableNode node) {
        // Type 23 reads the node through VarHandlePrimitiveBoolean. Every other type passes this
        // as the visitor and casts the result to VisitResult.
        switch (this.type) {
            default: {
                return (VisitResult)node.acceptVisitor(this);
            }
            case 23:

                return VarHandlePrimitiveBoolean.fromNode(node);
        }
    }

    @Override
    public final Object createExecutor(ComponentLookup container) {
        Object executor = container.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
        // A missing executor entry fails here with NullPointerException.
        executor.getClass();
        return DispatcherFactory.fromExecutor((Executor)executor);
    }

    @Override
    public final File getTempFile() {
        return null;
    }

    @Override
    public final StreamParser createSubtitleDecoder(ColorSpec format) {
        String v = format.sampleMimeType;
        List initializationData = format.initializationData;
        // Only the dvbsubs, tx3g, ssa and vobsub parsers receive the format's initializationData.
        // A new object is built on each call.
        if (v != null) {
            switch (v) {
                case "application/dvbsubs":
                    return new DvbSubsParser(initializationData);
                case "application/pgs":
                    return new MultiTypeHolder1((byte)26);
                case "application/x-mp4-vtt":
                    return new ActionDispatcher2((byte)1);
                case "text/vtt":
                    return new TaggedHolder((byte)15);
                case "application/x-quicktime-tx3g":
                    return new QuicktimeTextParser(initializationData);
                case "text/x-ssa":
                    return new SsaTextParser(initializationData);
                case "application/vobsub":
                    return new VobSubtitleParser(initializationData);
                case "application/x-subrip":
                    return new SubripTextParser();
                case "application/ttml+xml":
                    return new TtmlTextParser();
                default:
                    break;
            }
        }

        // A null or unlisted MIME type reaches ArgumentChecks.fail with the type in its message.
        // null comes back only if that call returns.
        ArgumentChecks.fail(HashCodeUtils.concat("Unsupported MIME type: ", v));
        return null;
    }

    @Override
    public final File getExternalFile() {
        return null;
    }

    @Override
    public final int getSubtitleTrackType(ColorSpec format) {
        String v = format.sampleMimeType;
        // Code 1 covers text/vtt, text/x-ssa, subrip and ttml. Code 2 covers dvbsubs, pgs,
        // x-mp4-vtt, tx3g and vobsub.
        if (v != null) {
            switch (v) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                    return 1;
                case "application/vobsub":
                    return 2;
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }

        ArgumentChecks.fail(HashCodeUtils.concat("Unsupported MIME type: ", v));
        return 0;
    }

    @Override
    public final File getBackupFile() {
        return null;
    }

    public final Intent resolveFacebookIntent(Context context) {

        if (CrashReporter.reportedObjects.contains(this)) {
            return null;
        }

        try {
            PackageManager manager = context.getPackageManager();
            if (manager != null) {
                Intent katanaIntent = new Intent("ReceiverService");
                katanaIntent.setPackage("com.facebook.katana");
                if (manager.resolveService(katanaIntent, 0) != null && AppSignatureChecker.isValid(context, "com.facebook.katana")) {
                    return katanaIntent;
                }

                Intent wakizashiIntent = new Intent("ReceiverService");
                wakizashiIntent.setPackage("com.facebook.wakizashi");
                if (manager.resolveService(wakizashiIntent, 0) != null && AppSignatureChecker.isValid(context, "com.facebook.wakizashi")) {
                    return wakizashiIntent;
                }
            }

            return null;
        } catch (Throwable e) {
            CrashReporter.reportCrash(this, e);
            return null;
        }
    }

    public final int sendBundleToService(int callId, List<String> actionIds, String payload) {

        if (CrashReporter.reportedObjects.contains(this)) {
            return 0;
        }

        try {

            Context context = AppLinkSettings.getApplicationContext();
            Intent intent = this.resolveFacebookIntent(context);
            int result = 2;
            if (intent == null) {
                return result;
            }

            BlockingServiceConnection serviceConnection = new BlockingServiceConnection();
            // Flag 1 is Context.BIND_AUTO_CREATE. The finally block unbinds on every path once the
            // bind has succeeded.
            if (context.bindService(intent, serviceConnection, 1)) {

                try {
                    // The await result is ignored, so after a five-second timeout binder stays
                    // null and result stays 2.
                    serviceConnection.latch.await(5L, TimeUnit.SECONDS);
                    IBinder service = serviceConnection.binder;
                    if (service != null) {

                        ReceiverServiceApi api = ReceiverServiceStub.asInterface(service);
                        Bundle bundle = EventBundleBuilder.buildEventsBundle(callId, actionIds, payload);
                        if (bundle != null) {
                            ((ReceiverServiceProxy)api).sendEvents(bundle);
                            bundle.toString();
                        }

                        result = 1;
                    }
                } catch (InterruptedException e) {
                    AppLinkSettings settings = AppLinkSettings.INSTANCE;
                    result = 3;
                } catch (RemoteException e) {
                    AppLinkSettings settings = AppLinkSettings.INSTANCE;
                    result = 3;
                } finally {
                    context.unbindService(serviceConnection);
                }

                return result;
            }

            return 3;
        } catch (Throwable e) {
            CrashReporter.reportCrash(this, e);
            return 0;
        }

    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
