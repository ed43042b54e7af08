/*
 * Defines three variants, a CONTROL value and two free-year alternatives, with no fields or
 * behavior.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum TrialButtonCopyVariant {
  CONTROL,
  UNLOCK_FREE_YEAR,
  START_FREE_YEAR,
}
