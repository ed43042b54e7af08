/*
 * Builds the rows for a home tab as pairs of a section and its exercise cards. invoke makes a
 * fresh instance holding the section list and the id-to-exercise map, and invokeSuspend does all
 * the work in one pass. It decodes extra content from a feature flag, turns each id list into
 * cards by looking the ids up in the map, and joins the section pairs with the extra pairs through
 * gd1.T0. Ids with no entry in the map give no card.
 */
package unnamed;

import com.dalnolix.geonosis.experiments.model.Content;
import com.dalnolix.geonosis.experiments.model.TodayTabExtraContent;
import com.dalnolix.geonosis.experiments.model.TodayTabExtraContentFeatureFlag;
import com.dalnolix.geonosis.features.home.sleep.SectionModel;
import com.dalnolix.geonosis.features.home.sleep.SectionType;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$SingleWrapper;
import com.dalnolix.geonosis.utils.UIText;
import com.dalnolix.geonosis.utils.UITextFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.SerializationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BuildSectionsContinuation extends fm9 implements b24 {
    /**
     * Per-call inputs, set by invoke on the new instance before invokeSuspend reads them.
     */
    public List sections;
    public Map coverMap;
    public final TodayRecommendationsHelper helper;

    public BuildSectionsContinuation(TodayRecommendationsHelper helper, Continuation completion) {
        super(3, completion);
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A new instance per call keeps one run's section list and map apart from any other run.
        BuildSectionsContinuation continuation = new BuildSectionsContinuation(this.helper, (Continuation) p3);
        continuation.sections = (List) p1;
        continuation.coverMap = (Map) p2;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable sections = this.sections;
        Map coverMap = this.coverMap;
        ck1.J(result);
        // A null section list ends the run with null, before the flag is read.
        if (sections == null) {
            return null;
        }
        DebugAnnualSaleSource flagSource = this.helper.flagSource;
        PublicApiImplementation flag = flagSource.resolve(TodayTabExtraContentFeatureFlag.INSTANCE);
        Object decoded = null;
        try {
            sy4 json = oz4.a();
            String payload = wf9.j0(String.valueOf(flag.value), "", "");
            // Only a SerializationException is caught, which leaves decoded null; any other
            // failure from decoding propagates to the caller.
            decoded = json.b((i15) TodayTabExtraContent.Companion.serializer(), payload);
        } catch (SerializationException e) {
            // An unparsable flag value means there is no extra content
        }

        TodayTabExtraContent content = (TodayTabExtraContent) decoded;
        Content extra;
        Map extraContent;
        // At most one extra row exists. A decoded payload with content yields a one-entry map from
        // its title to its ids, and a missing payload or missing content falls back to j13.a.
        if (content != null && (extra = content.content) != null) {
            extraContent = Collections.singletonMap(extra.title, extra.ids);
        } else {
            extraContent = j13.a;
        }

        HomeTab tab = HomeTab.TODAY;
        CardStyle style = CardStyle.STANDARD;
        ArrayList extraCovers = new ArrayList<>(extraContent.size());
        for (Map.Entry entry : (Iterable<Map.Entry>) extraContent.entrySet()) {
            SectionModel model = new SectionModel("extra-content", (String) entry.getKey(), SectionType.CARDS_CAROUSEL,
                    (List) entry.getValue());
            ArrayList cards = new ArrayList<>();
            for (String id : (Iterable<String>) entry.getValue()) {
                // Ids absent from coverMap are skipped, so a row can hold fewer cards than ids, or
                // none, and the row is still kept. Example: ids a and b with only a in the map
                // give a row with one card.
                ExerciseWrapper$SingleWrapper wrapper = (ExerciseWrapper$SingleWrapper) coverMap.get(id);
                ExerciseCardItem card;
                if (wrapper != null) {
                    boolean hasBadge = !dea.t0(wrapper.badge);
                    int cardRes = wrapper.contentCardRes;
                    UIText.DynamicText subtitle = UITextFactory.fromString(SubCategoryFormatter.format(wrapper.subCategory, tab));
                    String name = wrapper.name;
                    boolean isNew = wrapper.isNew;
                    int duration = wrapper.selectedDurationMinutes;
                    UIText description = wrapper.featuredDescription;
                    int darkCardRes = wrapper.darkContentCardRes;
                    card = new ExerciseCardItem(wrapper, hasBadge, cardRes, darkCardRes, subtitle, name, isNew, duration, description, style);
                } else {
                    card = null;
                }
                if (card != null) {
                    cards.add(card);
                }
            }
            // The model keeps the full id list even when some ids produced no card.
            extraCovers.add(new Pair(model, cards));
        }

        ArrayList sectionCovers = new ArrayList<>(hd1.n0(sections, 10));
        // Sections keep their input order, and each row is built with the same card rules as the
        // extra row above.
        for (SectionModel model : (Iterable<SectionModel>) sections) {
            ArrayList cards = new ArrayList<>();
            for (String id : (Iterable<String>) model.getItems()) {
                ExerciseWrapper$SingleWrapper wrapper = (ExerciseWrapper$SingleWrapper) coverMap.get(id);
                ExerciseCardItem card;
                if (wrapper != null) {
                    boolean hasBadge = !dea.t0(wrapper.badge);
                    int cardRes = wrapper.contentCardRes;
                    UIText.DynamicText subtitle = UITextFactory.fromString(SubCategoryFormatter.format(wrapper.subCategory, tab));
                    String name = wrapper.name;
                    boolean isNew = wrapper.isNew;
                    int duration = wrapper.selectedDurationMinutes;
                    UIText description = wrapper.featuredDescription;
                    int darkCardRes = wrapper.darkContentCardRes;
                    card = new ExerciseCardItem(wrapper, hasBadge, cardRes, darkCardRes, subtitle, name, isNew, duration, description, style);
                } else {
                    card = null;
                }
                if (card != null) {
                    cards.add(card);
                }
            }
            sectionCovers.add(new Pair(model, cards));
        }
        // gd1.T0 receives the section pairs first and the extra pairs second.
        return gd1.T0(sectionCovers, extraCovers);
    }
}
