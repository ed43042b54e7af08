/*
 * Immutable holder that groups an exercise source with its start and end handlers. The constructor
 * only stores the three references.
 */
package unnamed;

public final class ExerciseBundle {
   public final ExerciseSource source;
   public final StartHandler startHandler;
   public final EndHandler endHandler;

   public ExerciseBundle(ExerciseSource source, StartHandler startHandler, EndHandler endHandler) {
      this.source = source;
      this.startHandler = startHandler;
      this.endHandler = endHandler;
   }
}
