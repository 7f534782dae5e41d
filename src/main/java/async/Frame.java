package async;

/** A continuation: the frame that a suspended block resumes. */
public interface Frame {
}
