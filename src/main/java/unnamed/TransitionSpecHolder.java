/*
 * Holds five yp8 and eleven xo7 references as plain mutable fields for an fp3 implementation, and
 * nothing here reads or writes them.
 */
package unnamed;

public final class TransitionSpecHolder implements fp3 {
   public yp8 firstHolder;
   public yp8 secondHolder;
   public xo7 firstRef;
   public xo7 secondRef;
   public yp8 thirdHolder;
   public xo7 thirdRef;
   public yp8 fourthHolder;
   public xo7 fourthRef;
   public yp8 fifthHolder;
   public xo7 fifthRef;
   public xo7 sixthRef;
   public xo7 seventhRef;
   public xo7 eighthRef;
   public xo7 ninthRef;
   public xo7 tenthRef;
   public xo7 eleventhRef;
}
