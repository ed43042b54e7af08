package onboarding2;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonKt;

import app.layout.lambdas.ConfigurationLambda;

public abstract class ModelSerializers {
    public static final Json descriptor;

    static {
        // Built once, at class load, from the configuration lambda.
        descriptor = JsonKt.Json(Json.Default, new ConfigurationLambda(25));
    }
}
