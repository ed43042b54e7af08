/*
 * Holds twelve untyped slots that are read in two ways. The no-argument constructor fills them
 * with path, float and dispatcher objects, which toSnapshot copies into an EventSnapshot and which
 * size, register and the shift methods read. build instead casts the same slots to the typed
 * fields of a LogEventRecord after checking five of them for null, and putMetadata treats
 * autoMetadata as a HashMap. The int constructor leaves every slot null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class LogEventBuilder implements Timeline {
    public Object autoMetadata;
    public Object encodedPayload;
    public Object eventMillis;
    public Object extraBytes;
    public Object integrationType;
    public Object packageName;
    public Object payloadBytes;
    public Object productId;
    public Object sessionId;
    public Object transportName;
    public Object uptimeMillis;
    public Object experimentIds;

    /**
     * Each group of four slots gets fresh objects: RoundedCornerPath, then FloatValue(0), then
     * Dispatcher(0), in the same order toSnapshot reads them.
     */
    public LogEventBuilder() {
        transportName = new RoundedCornerPath();
        integrationType = new RoundedCornerPath();
        encodedPayload = new RoundedCornerPath();
        eventMillis = new RoundedCornerPath();
        uptimeMillis = new FloatValue(0.0f);
        autoMetadata = new FloatValue(0.0f);
        productId = new FloatValue(0.0f);
        packageName = new FloatValue(0.0f);
        payloadBytes = new Dispatcher((byte) 0);
        extraBytes = new Dispatcher((byte) 0);
        experimentIds = new Dispatcher((byte) 0);
        sessionId = new Dispatcher((byte) 0);
    }

    @Override
    public final int size() {
        return ((Paint2) this.integrationType).size();
    }

    /**
     * When the autoMetadata slot is null, checkState is called and nothing is stored.
     */
    public final void putMetadata(String str, String str2) {
        HashMap hashMap = (HashMap) this.autoMetadata;
        if (hashMap != null) {
            hashMap.put(str, str2);
        } else {
            Preconditions.checkState("Property \"autoMetadata\" has not been set");
        }
    }

    public final LogEventRecord build() {
        // Each missing required slot adds its name with a leading space. For example, a null
        // transportName and a null eventMillis give " transportName eventMillis", so an empty
        // string means all five required slots are set.
        String str = this.transportName == null ? " transportName" : "";
        if (this.encodedPayload == null)
            str = str.concat(" encodedPayload");
        if (this.eventMillis == null)
            str = str.concat(" eventMillis");
        if (this.uptimeMillis == null)
            str = str.concat(" uptimeMillis");
        if (this.autoMetadata == null)
            str = str.concat(" autoMetadata");
        // The remaining seven slots are optional and may be null when build runs.
        if (str.isEmpty()) {
            return new LogEventRecord((String) this.transportName, (Integer) this.integrationType, (Payload) this.encodedPayload, (Long) this.eventMillis, (Long) this.uptimeMillis, (HashMap) this.autoMetadata, (Integer) this.productId, (String) this.packageName, (byte[]) this.payloadBytes, (byte[]) this.extraBytes, (ArrayList) this.experimentIds, (String) this.sessionId);
        }
        // If checkState returns, build returns null.
        Preconditions.checkState("Missing required properties:".concat(str));
        return null;
    }

    public final EventSnapshot toSnapshot() {
        EventSnapshot eventSnapshot = new EventSnapshot(0);
        eventSnapshot.firstStream = (BaseStream) this.transportName;
        eventSnapshot.secondStream = (BaseStream) this.integrationType;
        eventSnapshot.thirdStream = (BaseStream) this.encodedPayload;
        eventSnapshot.fourthStream = (BaseStream) this.eventMillis;
        eventSnapshot.firstFloat = (FloatHolder) this.uptimeMillis;
        eventSnapshot.secondFloat = (FloatHolder) this.autoMetadata;
        eventSnapshot.thirdFloat = (FloatHolder) this.productId;
        eventSnapshot.fourthFloat = (FloatHolder) this.packageName;
        eventSnapshot.firstDispatcher = (Dispatcher) this.payloadBytes;
        eventSnapshot.secondDispatcher = (Dispatcher) this.extraBytes;
        eventSnapshot.thirdDispatcher = (Dispatcher) this.experimentIds;
        eventSnapshot.fourthDispatcher = (Dispatcher) this.sessionId;
        return eventSnapshot;
    }

    /**
     * The update count is raised before the callback is queued, and flush runs after both.
     */
    public final void register(final Function1 callback) {
        Paint2 paint2 = (Paint2) this.transportName;
        paint2.updateCount++;
        ((RequestQueue) paint2.queue).add(callback);
        paint2.flush();
    }

    /**
     * All four float slots get new FloatValue objects with the same value, which later toSnapshot
     * calls pick up.
     */
    public final void setDimensions(float f) {
        this.uptimeMillis = new FloatValue(f);
        this.autoMetadata = new FloatValue(f);
        this.productId = new FloatValue(f);
        this.packageName = new FloatValue(f);
    }

    /**
     * Both shift methods delegate to the object in transportName and return its result unchanged.
     */
    @Override
    public final long shiftForward(long newShiftForwardAmount) {
        return ((Paint2) this.transportName).shiftForward(newShiftForwardAmount);
    }

    @Override
    public final long shiftBackward(long newShiftBackwardAmount) {
        return ((Paint2) this.transportName).shiftBackward(newShiftBackwardAmount);
    }

    /**
     * Every slot starts null, so build reports all five required names until callers set them.
     */
    public LogEventBuilder(int i) {}
}
