package app.core;

import dagger.hilt.internal.GeneratedComponent;
import app.di.managers.ComponentHolder;
import Rb.ViewModelFactoryEntryPoint;
import app.di.viewmodel.ViewModelScopeEntryPoint;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/**
 * Holds the module and its parent component. self always refers to this same instance.
 */
public final class ExcludedClassesModule implements RefreshContinuation, ViewModelFactoryEntryPoint, ViewModelScopeEntryPoint, ComponentHolder, GeneratedComponent {
    public final AppModule module;
    public final ExcludedClassesModule self = this;
    public final ComponentImpl component;

    public ExcludedClassesModule(AppModule appModule, ComponentImpl componentImpl) {
        this.module = appModule;
        this.component = componentImpl;
    }

    // Keys are the class names of the view models known to this component.
    public final Map buildExcludedMap() {
        // The expected size 61 equals the number of put calls below, so keep it in step when
        // adding or removing a key.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(61);
        // Every key maps to TRUE. Only whether a class name is present carries meaning.
        Boolean bool = Boolean.TRUE;
        // Keys must match class names exactly as written. A renamed class no longer matches its
        // entry and silently drops out of the map. Keep each key to a single entry.
        mapBuilder.put("d6.g", bool);
        mapBuilder.put("G6.A", bool);
        mapBuilder.put("W5.Q", bool);
        mapBuilder.put("o6.s", bool);
        mapBuilder.put("n6.d", bool);
        mapBuilder.put("p6.m", bool);
        mapBuilder.put("k7.k", bool);
        mapBuilder.put("t6.p", bool);
        mapBuilder.put("U6.j", bool);
        mapBuilder.put("g6.i", bool);
        mapBuilder.put("w6.z", bool);
        mapBuilder.put("i7.y", bool);
        mapBuilder.put("j7.d", bool);
        mapBuilder.put("com.dalnolix.geonosis.features.home.exercise_setup.l", bool);
        mapBuilder.put("v6.z", bool);
        mapBuilder.put("y6.h", bool);
        mapBuilder.put("z6.t", bool);
        mapBuilder.put("W6.j", bool);
        mapBuilder.put("X6.s", bool);
        mapBuilder.put("V6.j", bool);
        mapBuilder.put("h6.f", bool);
        mapBuilder.put("h6.k", bool);
        mapBuilder.put("P6.i", bool);
        mapBuilder.put("Y6.l", bool);
        mapBuilder.put("i6.u", bool);
        mapBuilder.put("j6.s", bool);
        mapBuilder.put("V5.X", bool);
        mapBuilder.put("A6.s1", bool);
        mapBuilder.put("a7.g", bool);
        mapBuilder.put("k6.Q", bool);
        mapBuilder.put("d7.s", bool);
        mapBuilder.put("C6.I", bool);
        mapBuilder.put("E6.i", bool);
        mapBuilder.put("Z6.j", bool);
        mapBuilder.put("b7.z", bool);
        mapBuilder.put("F6.D", bool);
        mapBuilder.put("q6.t", bool);
        mapBuilder.put("v7.k", bool);
        mapBuilder.put("com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel", bool);
        mapBuilder.put("I6.c0", bool);
        mapBuilder.put("F6.S", bool);
        mapBuilder.put("D6.k", bool);
        mapBuilder.put("l7.d", bool);
        mapBuilder.put("k7.w", bool);
        mapBuilder.put("h7.N", bool);
        mapBuilder.put("l6.t", bool);
        mapBuilder.put("m6.v", bool);
        mapBuilder.put("J6.r", bool);
        mapBuilder.put("K6.h", bool);
        mapBuilder.put("n7.t", bool);
        mapBuilder.put("o7.e", bool);
        mapBuilder.put("L6.C", bool);
        mapBuilder.put("p7.n", bool);
        mapBuilder.put("r6.x", bool);
        mapBuilder.put("q7.l", bool);
        mapBuilder.put("x6.u", bool);
        mapBuilder.put("s6.l", bool);
        mapBuilder.put("M6.t1", bool);
        mapBuilder.put("s7.j", bool);
        mapBuilder.put("t7.g", bool);
        mapBuilder.put("u7.g", bool);
        ImmutableMap build = mapBuilder.buildOrThrow();
        // Wraps the finished immutable map for lookup by class name.
        return LazyClassKeyMap.of(build);
    }
}
