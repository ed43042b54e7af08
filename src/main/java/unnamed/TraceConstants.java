/*
 * Value interface for script-style values, with shared singletons for null, undefined, the
 * continue, break and return signals, true, false and the empty string. Each value converts to a
 * number, string or boolean, can call a function by name with an argument list, and can be
 * iterated or unwrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface TraceConstants {

  NullValue NULL_VALUE = new NullValue();

  UndefinedValue UNDEFINED_VALUE = new UndefinedValue();

  ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");

  ControlSignal BREAK_SIGNAL = new ControlSignal("break");

  ControlSignal RETURN_SIGNAL = new ControlSignal("return");

  JsBoolean TRUE_VALUE = new JsBoolean(Boolean.TRUE);

  JsBoolean FALSE_VALUE = new JsBoolean(Boolean.FALSE);

  JsString EMPTY_STRING_VALUE = new JsString("");

  Double asNumber();

  String asString();

  Boolean asBoolean();

  TraceConstants invokeFunction(String functionName,
          TokenProvider tokenProvider,
          ArrayList arguments);

  Iterator iterator();

  TraceConstants unwrap();
}
