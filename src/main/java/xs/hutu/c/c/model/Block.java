package xs.hutu.c.c.model;

/** One laid-out piece of a group, such as a page of a chapter. */
public interface Block {
    /** How far this block moves the position within its group, in characters. */
    int getShift();
}
