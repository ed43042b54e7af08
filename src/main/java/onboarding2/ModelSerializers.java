package onboarding2;

import json.JsonFormat;

import jsonfactory.JsonFactory;

import app.layout.lambdas.ConfigurationLambda;

public abstract class ModelSerializers {
    public static final JsonFormat descriptor;

    static {
        // Built once, at class load, from the configuration lambda.
        descriptor = JsonFactory.create(new ConfigurationLambda(25));
    }
}
