/*
 * A list diff callback whose kind byte picks which item class every comparison casts to. Kinds 0
 * to 4 are cards, simple list items, rows, session setup models and records; any other value means
 * explore items. areItemsTheSame decides identity, mostly by key or id; areContentsTheSame decides
 * whether an item needs rebinding; getChangePayload returns a small marker for partial updates, or
 * null.
 */
package unnamed;

public final class KindAwareDiffCallback extends EntryPoints {
    /**
     * Set once per callback. Passing items of another class than the kind expects throws
     * ClassCastException.
     */
    public final byte kind;

    public KindAwareDiffCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CardItem) obj).equals((CardItem) obj2);
            case 1:
                return ((SimpleListItem) obj).equals((SimpleListItem) obj2);
            case 2:
                return ((Row) obj).equals((Row) obj2);
            case 3:
                SessionSetupModel model1 = (SessionSetupModel) obj;
                SessionSetupModel model2 = (SessionSetupModel) obj2;
                // Only type, title, locked and selected count as content, so other changes, such
                // as to the session, do not mark the item as changed.
                if (model1.type != model2.type || !model1.title.equals(model2.title) || model1.locked != model2.locked || model1.selected != model2.selected) {
                    return false;
                }
                return true;
            case 4:
                return ((RecordItem) obj).equals((RecordItem) obj2);
            default:
                return ((ExploreItem) obj).equals((ExploreItem) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Cards are the same item when their keys match with ==.
                if (((CardItem) obj).key == ((CardItem) obj2).key) {
                    z = true;
                }
                return z;
            case 1:
                // Identity uses full equality, so an edited simple item never counts as the same
                // item.
                return ((SimpleListItem) obj).equals((SimpleListItem) obj2);
            case 2:
                Row row1 = (Row) obj;
                Row row2 = (Row) obj2;
                // Rows are the same item when they are equal, or when both are Entry rows with
                // equal ids.
                if (row1.equals(row2) || ((row1 instanceof Entry) && (row2 instanceof Entry) && ((Entry) row1).id.equals(((Entry) row2).id))) {
                    return true;
                }
                // Any two EventItem rows count as the same item, whatever their content.
                if ((row1 instanceof EventItem) && (row2 instanceof EventItem)) {
                    return true;
                }
                return false;
            case 3:
                // Session setup items are matched on their session's id alone.
                return VoGlassTheme.areEqual(((SessionSetupModel) obj).session.getSessionId(), ((SessionSetupModel) obj2).session.getSessionId());
            case 4:
                RecordItem otherRecord = (RecordItem) obj2;
                if (((RecordItem) obj).id.equals(otherRecord.id)) {
                    z = true;
                }
                return z;
            default:
                ExploreItem item1 = (ExploreItem) obj;
                ExploreItem item2 = (ExploreItem) obj2;
                if (item1.equals(item2)) {
                    return true;
                }
                // Explore items match when equal, or when both are skill items with the same skill
                // id, or both are single items with the same single id.
                if ((item1 instanceof SkillExploreItem) && (item2 instanceof SkillExploreItem) && VoGlassTheme.areEqual(((SkillExploreItem) item1).skill.getSkillId(), ((SkillExploreItem) item2).skill.getSkillId())) {
                    return true;
                }
                if ((item1 instanceof SingleExploreItem) && (item2 instanceof SingleExploreItem) && VoGlassTheme.areEqual(((SingleExploreItem) item1).single.getSingleId(), ((SingleExploreItem) item2).single.getSingleId())) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        Object obj3 = null;
        switch (this.kind) {
            case 0:
                CardItem card1 = (CardItem) obj;
                CardItem card2 = (CardItem) obj2;
                // A payload is built only when content is unchanged. For example, equal content
                // with a different state and equal detail gives CardItemChange(true, false).
                // Otherwise the result is null.
                if (card1.content.equals(card2.content)) {
                    obj3 = new CardItemChange(card1.state != card2.state, !card1.detail.equals(card2.detail));
                }
                return obj3;
            case 2:
                Row row1 = (Row) obj;
                Row row2 = (Row) obj2;
                // Entry rows with the same id get the shared EntryChangedPayload marker. Any other
                // pair of rows gets null.
                if ((row1 instanceof Entry) && (row2 instanceof Entry) && ((Entry) row1).id.equals(((Entry) row2).id)) {
                    obj3 = EntryChangedPayload.INSTANCE;
                }
                return obj3;
            case 3:
                SessionSetupModel model1 = (SessionSetupModel) obj;
                SessionSetupModel model2 = (SessionSetupModel) obj2;
                // The marker is returned only when selection alone changed. For example, selected
                // going from false to true, with type, title and locked equal, gives
                // SkillsChangedPayload.
                if (model1.type == model2.type && model1.title.equals(model2.title) && model1.locked == model2.locked && model1.selected != model2.selected) {
                    obj3 = SkillsChangedPayload.INSTANCE;
                }
                return obj3;
            default:
                // Kinds 1, 4 and the explore kind fall back to the base class payload.
                return super.getChangePayload(obj, obj2);
        }
    }
}
