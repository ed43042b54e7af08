package unnamed;

/**
 * Declares nothing itself. It only lets one type be both a ResultFactory and a ut6.
 */
public abstract class BaseFlowSource extends ResultFactory implements ut6 {
}
