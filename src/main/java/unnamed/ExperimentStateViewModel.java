/*
 * A ViewModel that builds one state entry per registered experiment at construction and exposes
 * the list as a read-only state flow. buildExperimentStates sorts the registry's experiments with
 * a comparator. For each experiment it records the variant names, the assigned variant and payload
 * from the repository's collected variants, and any override stored under the same key. The list
 * is built only in the constructor, so later changes in these sources are not reflected unless new
 * states are published.
 */
package unnamed;

import com.dalnolix.geonosis.experiments.model.Experiment;
import com.dalnolix.geonosis.experiments.model.ExperimentRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;

public final class ExperimentStateViewModel extends ViewModel {

    public final ExperimentsRepository overrides;
    public final ExperimentOverrides assignments;
    public final IdentityDiff tracker;
    public final MutableStateSource experimentStates;
    public final StateFlowAdapter experimentStatesFlow;

    public ExperimentStateViewModel(ExperimentsRepository experimentsRepository, ExperimentOverrides experimentOverrides, IdentityDiff identityDiff) {
        this.overrides = experimentsRepository;
        this.assignments = experimentOverrides;
        this.tracker = identityDiff;
        // The states are computed during construction, so both the repository and the overrides
        // must be ready before this view model is created.
        this.experimentStates = StateFlows.create(buildExperimentStates());
        this.experimentStatesFlow = DpConverter.asReadOnly(experimentStates);
    }

    /**
     * Returns entries in comparator order. An experiment with no assignment gets a null variant
     * and payload, and one with no override gets a null override.
     */
    public final ArrayList buildExperimentStates() {
        LinkedHashMap<String, VariantAssignment> variantsByKey = overrides.collectAllVariants();
        Iterable sortedExperiments = CollectionsKt.sortedWith(ExperimentRegistry.experiments, new DispatchingComparator((byte) 18));
        ArrayList states = new ArrayList(CollectionSizes.collectionSizeOrDefault(sortedExperiments, 10));
        Iterator it = sortedExperiments.iterator();
        while (it.hasNext()) {
            Experiment experiment = (Experiment) it.next();
            String key = experiment.getKey();
            Iterable<Experiment.Variant> variants = experiment.getVariants();
            // The variant names are collected in the order the experiment returns its variants.
            ArrayList variantNames = new ArrayList(CollectionSizes.collectionSizeOrDefault(variants, 10));
            Iterator<Experiment.Variant> it2 = variants.iterator();
            while (it2.hasNext()) {
                variantNames.add(it2.next().getName());
            }
            VariantAssignment assignment = variantsByKey.get(experiment.getKey());
            String variantName = assignment != null ? assignment.variant : null;
            VariantAssignment assignment2 = variantsByKey.get(experiment.getKey());
            // The payload is stored as its toString form. It is null when there is no assignment
            // or when the assignment carries no payload.
            String payload = (assignment2 == null || assignment2.payload == null) ? null : assignment2.payload.toString();
            ExperimentOverrides experimentOverrides = assignments;
            String key2 = experiment.getKey();
            // Overrides are looked up by experiment key, and the cast assumes every value in the
            // map is an ExperimentOverride.
            ExperimentOverride experimentOverride = (ExperimentOverride) experimentOverrides.overrides.get(key2);
            states.add(new EventHolder2(key, variantNames, variantName, payload, experimentOverride));
        }
        return states;
    }

}
