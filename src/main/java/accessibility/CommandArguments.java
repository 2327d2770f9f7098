package accessibility;

/** The arguments handed to an accessibility action. */
public class CommandArguments {
}
