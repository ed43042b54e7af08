/*
 * Serves many roles through one untyped target and one boolean flag, and each method casts target
 * to the type it needs. An instance therefore only works with the methods that match what its
 * constructor stored. The flag means something different in each role: it gates forwarding to a
 * SessionHub, guards panel-menu closing against re-entry, seals the index builder, marks the first
 * item of a comma list and marks failed billing setup.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.ActionMenuView;

public class JsonValueWriter implements Listener4, FrameForwarder, ElementVisitor, MenuCallback, Observer
{
	public Object target;
	public boolean active;

	public JsonValueWriter(byte t) {
		// Type code 5 creates an empty SparseBooleanArray for the index-builder methods; any other
		// code stores a plain Object.
		switch (t) {
		default:
			target = new Object();
			return;	
		case (5):
			target = new SparseBooleanArray();
			return;
		}	
	}

	public JsonValueWriter() {
	}

	public JsonValueWriter(Object value) {
		target = value;
	}

	public JsonValueWriter(Object value, boolean enabled) {
		target = value;
		active = enabled;
	}

	/**
	 * Stores value and starts in the active state.
	 */
	public JsonValueWriter(byte t, Object value) {
		target = value;
		active = true;
	}

	public JsonValueWriter(TrieNode node, int flag) {
		target = node;
		active = (flag != 0);
	}

	public JsonValueWriter(AppUtilities utilities, boolean enabled) {
		// Stores utilities through the single-Object constructor, then sets the flag.
		this(utilities);
		active = enabled;
	}

	/**
	 * Forwards only while active; the other SessionHub forwarding methods below use the same gate.
	 */
	@Override
	public synchronized final void onFrame(FrameEvent frame, long timestamp) {
		if (active) ((SessionHub)target).onFrame(frame, timestamp);
	}

	@Override
	public final void closePanelMenu(MenuModel menu, boolean allMenus) {
		ToolbarController controller = (ToolbarController)target;
		// Guards against re-entrant closing.
		boolean closing = active;
		if (!closing) {
			// Set before any callback, so a nested close reached from dismiss or onPanelClosed
			// returns at once; cleared at the end so later closes run again.
			active = true;
			ActionMenuView menuView = controller.wrapper.toolbar.menuView;
			if (menuView != null) {
				OverflowPresenter presenter = menuView.t;
				if (presenter != null) {
					presenter.hideOverflow();
					PopupHelper popupHelper = presenter.popupHelper;
					if ((popupHelper != null) && (popupHelper.isShowing())) {
						popupHelper.popup.dismiss();
					}
				}
			}
			controller.windowCallback.onPanelClosed(108, menu);
			active = false;
		}
	}

	@Override
	public final void accept(Object client, Object completion) {
		Completer completer = (Completer)completion;
		RemoteSettings settings = (RemoteSettings)target;
		int flag = active ? 1 : 0;
		BinderProxyBase proxy = (ServiceProxy)((ClientHost)client).getService();
		double level = settings.level;
		int enabled = settings.enabled ? 1 : 0;
		ApiMetadata metadata = MetadataFactory.create();
		Parcel data = proxy.obtainData();
		int marker = ParcelHelper.marker;
		// Writes the flag, level, enabled bit and metadata in this order, because a Parcel is read
		// back sequentially; transaction code 8 is sent before the completer gets its null result.
		data.writeInt(flag);
		data.writeDouble(level);
		data.writeInt(enabled);
		ParcelHelper.writeMetadata(data, metadata);
		proxy.transact(data, 8);
		completer.setResult(null);
	}

	@Override
	public final void forwardSingle(FrameEvent frame) {
		if (active) {
			((SessionHub)target).dispatchCallback(frame);
		}
	}

	@Override
	public final void forwardEvent() {
		if (active) {
			((SessionHub)target).onEvent();
		}
	}

	@Override
	public final synchronized void forwardStop() {
		if (active) {
			((SessionHub)target).clearAndNotify();
		}
	}

	public final void addIndex(int index) {
		// Adds are allowed only while active is false; buildIndexSet sets it, so indices can only
		// be added before building.
		Checks.checkState(!active);
		((SparseBooleanArray)target).append(index, true);
	}

	public final void addIndices(int... indices) {
		for (int index : indices) {
			addIndex(index);
		}
	}

	public final void addAllIndices(IndexSet set) {
		// Copies each index of set, using flags.size() as the count.
		for (int i = 0; i < set.flags.size(); i++) {
			addIndex(set.get(i));
		}
	}

	public final IndexSet buildIndexSet() {
		// Seals the builder, so a second build or a later add fails the same state check; the
		// IndexSet is given this builder's SparseBooleanArray.
		Checks.checkState(!active);
		active = true;
		return new IndexSet((SparseBooleanArray) target);
	}

	public final boolean isActive() {
		return active;
	}

	public void activate() {
		active = true;
	}

	@Override
	public final synchronized void onStop() {
		if (active) ((SessionHub)target).onStop();
	}

	public void onStop2() {
	}

	public void onStart() {
	}

	/**
	 * The integral writers widen to long and append the decimal text, so (byte) -5 appends -5.
	 */
	public void writeByte(byte b) {
		((TextBuffer)target).append(String.valueOf((long) b));
	}

	public final void writeChar(char c)
	{
		TextBuffer buffer = (TextBuffer)target;
		// Makes room for one more char, then stores it at length and advances length.
		buffer.ensureCapacity(buffer.length, 1);
		((char[])buffer.chars)[buffer.length++] = c;
	}

	@Override
	public final void writeElement(QueueFileInputStream source, int i)
	{
		StringBuilder builder = (StringBuilder) target;
		// Active means no element has been written yet: the first call clears it and appends only
		// the number, and later calls put ", " first, so writing 3 and then 5 gives "3, 5".
		if (active)
		{
			active = false;
		}
		else
		{
			builder.append(", ");
		}
		builder.append(i);
	}

	public void writeInt(int i) {
		((TextBuffer)target).append(String.valueOf((long) i));
	}

	public void writeLong(long l) {
		((TextBuffer)target).append(String.valueOf(l));
	}

	public void writeShort(short s) {
		((TextBuffer)target).append(String.valueOf((long) s));
	}

	public void writeString(String str) {
		str.getClass();
		TextBuffer buffer = (TextBuffer)target;
		// Room for the string plus both quotes; the fast path writes the opening quote, copies the
		// whole string and only then scans it.
		int needed = str.length() + 2;
		buffer.ensureCapacity(buffer.length, needed);
		char[] charArray = (char[]) buffer.chars;
		int quoteIndex = buffer.length;
		int start = quoteIndex + 1;
		charArray[quoteIndex] = '"';
		int length = str.length();
		str.getChars(0, length, charArray, start);
		int end = length + start;
		int pos = start;
		// Copy as is until the first character that needs escaping.
		while (pos < end) {
			char current = charArray[pos];
			String[] replacements = EscapeTable.replacements;
			// Control characters below U+0020, the quote and the backslash end the fast scan.
			if (current > '\u001f' && current != '"' && current != '\\') {
				pos++;
				continue;
			}
			// Re-encode the rest of the string with escapes.
			int strLength = str.length();
			// Restarts at the same string index and overwrites the copied chars from pos on; for a
			// string with a tab at index 1, the first char stays and the re-encoding starts at the
			// tab.
			for (int index = pos - start; index < strLength; index++) {
				// Reserves two chars per input char; buffer.chars is read again after each
				// ensureCapacity, so writes go to the array the buffer holds after growing.
				buffer.ensureCapacity(pos, 2);
				char ch = str.charAt(index);
				byte[] markers = EscapeTable.markers;
				int next;
				// Chars beyond the marker table, and chars with marker 0, are copied unchanged;
				// marker 1 uses the replacement string; any other marker is written as a backslash
				// followed by the marker as a char.
				if (ch < markers.length) {
					byte marker = markers[ch];
					if (marker != 0) {
						if (marker == 1) {
							String replacement = EscapeTable.replacements[ch];
							replacement.getClass();
							buffer.ensureCapacity(pos, replacement.length());
							char[] out = (char[]) buffer.chars;
							replacement.getChars(0, replacement.length(), out, pos);
							pos = buffer.length = replacement.length() + pos;
							continue;
						}
						char[] out = (char[]) buffer.chars;
						out[pos] = '\\';
						out[pos + 1] = (char) marker;
						pos += 2;
						buffer.length = pos;
						continue;
					}
					char[] out = (char[]) buffer.chars;
					next = pos + 1;
					out[pos] = ch;
				} else {
					char[] out = (char[]) buffer.chars;
					next = pos + 1;
					out[pos] = ch;
				}
				pos = next;
			}
			// The closing quote follows the re-encoded text, and length ends just past it.
			buffer.ensureCapacity(pos, 1);
			((char[]) buffer.chars)[pos] = '"';
			buffer.length = pos + 1;
			return;
		}
		// Fast path: nothing needed escaping, so the quote goes straight after the copied text.
		charArray[end] = '"';
		buffer.length = end + 1;
	}

	public final void logPurchase(ActionPayload paymentData) {
		// Active here marks failed billing setup, so nothing is scheduled; a Throwable from
		// scheduling is caught and only logged as a warning.
		if (this.active) {
			BillingLog.warn("BillingLogger", "Skipping logging since initialization failed.");
			return;
		}
		try {
			((IdentityRegistry)target).schedule(new LogEvent(null, paymentData, EventPriority.DEFAULT, null), new ScheduleCallback((byte)15));
		} catch (Throwable e) {
			BillingLog.warn("BillingLogger", "logging failed.");
		}
	}

	@Override
	public final boolean openPanel(MenuModel menu) {
		((ToolbarController) target).windowCallback.onMenuOpened(108, menu);
		return true;
	}

	/**
	 * Returns true when the first strong character among the first start chars is right-to-left;
	 * with none found, or a null target, it returns the flag. Example: "abc" with start 2 sees 'a'
	 * as left-to-right and returns false.
	 */
	public final boolean isRightToLeft(CharSequence charSequence, int start) {
		// Null text, a negative start or a start past the end goes to ArgumentChecks.fail.
		if (charSequence != null && start >= 0 && charSequence.length() - start >= 0) {
			if ((AppUtilities) target == null) {
				return isActive();
			} else {
				// 0: right-to-left, 1: left-to-right, 2: no strong character seen yet.
				int result = 2;

				for (int i = 0; i < start && result == 2; ++i) {
					byte directionality = Character.getDirectionality(charSequence.charAt(i));
					JsonValueWriter heuristic = DirectionHeuristics.firstStrong;
					// Character directionality codes: 0 is left-to-right, 1 and 2 are
					// right-to-left and its Arabic form, 14 and 15 are left-to-right embedding and
					// override, and 16 and 17 are the right-to-left ones; any other code keeps the
					// scan going.
					switch (directionality) {
						case 0:
							result = 1;
							break;
						case 1:
						case 2:
							result = 0;
							break;
						case 14:
						case 15:
							result = 1;
							break;
						case 16:
						case 17:
							result = 0;
							break;
						default:
							result = 2;
							break;
					}
				}

				if (result != 0) {
					return result == 1 ? false : isActive();
				} else {
					return true;
				}
			}
		} else {
			ArgumentChecks.fail();
			return false;
		}
	}

	public void deactivate() {
		active = false;
	}

	public void reset() {
		active = false;
	}

}
