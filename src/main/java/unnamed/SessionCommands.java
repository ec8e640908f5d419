package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import androidx.media3.session.SessionCommand;
import com.google.common.collect.ImmutableSet;

/** Represents a set of available session commands. */
public final class SessionCommands {

  public static final SessionCommands EMPTY;

  public static final String FIELD_COMMANDS;

  /** Collection of all available commands. */
  public final ImmutableSet<SessionCommand> commands;

  static {
    EMPTY = new SessionCommands(new HashSet<>());
    String deviceInfo = MathUtil.DEVICE_INFO;
    FIELD_COMMANDS = Integer.toString(0, Character.MAX_RADIX);
  }

  public SessionCommands(HashSet<SessionCommand> commands) {
    this.commands = ImmutableSet.copyOf(commands);
  }

  /**
   * Returns whether the session command with the given command code is contained.
   *
   * <p>Note: Do not use this method for custom commands.
   *
   * @param commandCode The command code.
   * @return {@code true} if the command with the given {@code commandCode} is contained,{@code
   *     false} otherwise.
   */
  public final boolean contains(int commandCode) {
    MusicUtils.checkStateMessage(
        "Use contains(Command) for custom command", commandCode != 0);
    for (SessionCommand command : commands) {
      if (command.commandCode == commandCode) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SessionCommands)) {
      return false;
    }
    SessionCommands other = (SessionCommands) obj;
    return commands.equals(other.commands);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(commands);
  }

  public static SessionCommands fromBundle(Bundle bundle) {
    ArrayList<Bundle> commandBundles = bundle.getParcelableArrayList(FIELD_COMMANDS);
    if (commandBundles == null) {
      Streams.warn("SessionCommands", "Missing commands. Creating an empty SessionCommands");
      return EMPTY;
    }
    HashSet<SessionCommand> commands = new HashSet<>();
    for (int i = 0; i < commandBundles.size(); i++) {
      commands.add(SessionCommand.fromBundle(commandBundles.get(i)));
    }
    return new SessionCommands(commands);
  }
}
