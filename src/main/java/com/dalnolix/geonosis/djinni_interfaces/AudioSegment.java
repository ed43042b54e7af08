package com.dalnolix.geonosis.djinni_interfaces;

/** One segment of an exercise's audio timeline; durations and delays are in seconds. */
public final class AudioSegment {

    /*package*/ final AudioSegmentType type;

    /*package*/ final String fileName;

    /*package*/ final float duration;

    /*package*/ final float delay;

    /** A negative count marks a background that plays for the whole session. */
    /*package*/ final int loopCount;

    /*package*/ final float fadeInDuration;

    /*package*/ final float fadeOutDuration;

    public AudioSegment(AudioSegmentType type, String fileName, float duration, float delay, int loopCount, float fadeInDuration, float fadeOutDuration) {
        this.type = type;
        this.fileName = fileName;
        this.duration = duration;
        this.delay = delay;
        this.loopCount = loopCount;
        this.fadeInDuration = fadeInDuration;
        this.fadeOutDuration = fadeOutDuration;
    }

    public AudioSegmentType getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public float getDuration() {
        return duration;
    }

    public float getDelay() {
        return delay;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public float getFadeInDuration() {
        return fadeInDuration;
    }

    public float getFadeOutDuration() {
        return fadeOutDuration;
    }

    @Override
    public String toString() {
        return "AudioSegment{type=" + type + ",fileName=" + fileName + ",duration=" + duration + ",delay=" + delay
                + ",loopCount=" + loopCount + ",fadeInDuration=" + fadeInDuration + ",fadeOutDuration=" + fadeOutDuration + "}";
    }
}
