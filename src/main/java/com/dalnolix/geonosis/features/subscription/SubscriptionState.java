package com.dalnolix.geonosis.features.subscription;

/**
 * What the subscription screen shows: labelled rows (the plan, and the date rows
 * SubscriptionViewModel builds) and the account status. SubscriptionViewModel.freePlan fills only
 * the plan row and Status.Free.
 */
public final class SubscriptionState {
    public final Row planRow;
    public final Row memberSinceRow;
    public final Row expiryRow;
    public final Status status;
    /** The fifth slot; freePlan leaves it null and nothing in the view model fills it. */
    public final Object extra;

    public SubscriptionState(Row planRow, Row memberSinceRow, Row expiryRow, Status status, Object extra) {
        this.planRow = planRow;
        this.memberSinceRow = memberSinceRow;
        this.expiryRow = expiryRow;
        this.status = status;
        this.extra = extra;
    }

    /** A string resource label and its value. */
    public static final class Row {
        public final int label;
        public final Value value;

        public Row(int label, Value value) {
            this.label = label;
            this.value = value;
        }

        public abstract static sealed class Value permits Value.Text, Value.Date {
            /** A string resource, e.g. the plan's name. */
            public static final class Text extends Value {
                public final int stringRes;

                public Text(int stringRes) {
                    this.stringRes = stringRes;
                }
            }

            /** A formatted date. */
            public static final class Date extends Value {
                public final String formatted;

                public Date(String formatted) {
                    this.formatted = formatted;
                }
            }
        }
    }

    public abstract static class Status {
        public static final class Free extends Status {
            public static final Free INSTANCE = new Free();

            private Free() {
            }
        }
    }
}
