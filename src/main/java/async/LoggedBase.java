package async;

import jb.b_2;
import jb.c_2;

public abstract class LoggedBase {
    protected final b_2 logger = c_2.f(LoggedBase.class);
}
