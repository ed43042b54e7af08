/*
 * Edit command that sets an EditState's selection from a start and end pair. Both ends are bounded
 * to the text length, and the smaller index is passed first.
 */
package unnamed;

public final class SetSelectionCommand implements TextEditCommand
{
    public final int end;
    public final int start;
    
    public SetSelectionCommand(final int start, final int end) {
        this.start = start;
        this.end = end;
    }
    
    @Override
    public void applyTo(final EditState state) {
        // Both ends are clamped against 0 and the text length. For example, with length 5, start 8
        // and end 2 become 5 and 2, and the swap below sets the selection (2, 5).
        final int clampedStart = RangeUtils.clamp(this.start, 0, ((TextBuffer)state.text).length());
        final int clampedEnd = RangeUtils.clamp(this.end, 0, ((TextBuffer)state.text).length());
        if (clampedStart < clampedEnd) {
            state.setSelection(clampedStart, clampedEnd);
        }
        else {
            // Equal ends also land here and give a collapsed selection at that index.
            state.setSelection(clampedEnd, clampedStart);
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetSelectionCommand)) {
            return false;
        }
        final SetSelectionCommand setSelectionCommand = (SetSelectionCommand)o;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }
    
    @Override
    public int hashCode() {
        return this.start * 31 + this.end;
    }
    
    @Override
    public String toString() {
        return ExceptionFactory.formatPair(this.start, this.end, "SetSelectionCommand(start=", ", end=", ")");
    }
}
