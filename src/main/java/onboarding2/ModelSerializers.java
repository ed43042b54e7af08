package onboarding2;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public abstract class ModelSerializers {
    public static final Json descriptor;

    static {
        // Built once, at class load. The builder is the configuration lambda (ConfigurationLambda
        // kind 25, where R8 merged it): the welcome cards by their "type" names, with the
        // serializers OnboardingParcelable's own sealed serializer uses; unknown keys skipped and
        // absent nullable properties read as null.
        descriptor = JsonKt.Json(Json.Default, builder -> {
            SerializersModuleBuilder module = new SerializersModuleBuilder();
            KClass baseClass = Reflection.getOrCreateKotlinClass(OnboardingParcelable.class);
            module.polymorphic(baseClass, Reflection.getOrCreateKotlinClass(GameWelcomeCard.class), new ObjectSerializer("game", GameWelcomeCard.INSTANCE, new Annotation[0]));
            module.polymorphic(baseClass, Reflection.getOrCreateKotlinClass(NativeWelcomeCard.class), NativeDataSerializer.INSTANCE);
            builder.setSerializersModule(module.build());
            builder.setClassDiscriminator("type");
            builder.setIgnoreUnknownKeys(true);
            builder.setExplicitNulls(false);
            return Unit.INSTANCE;
        });
    }
}
