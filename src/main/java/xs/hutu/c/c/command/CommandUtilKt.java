/*
 * Classifies commands by whether they carry a position; positionOf returns a PositionCommand's
 * position and 0 for any other command, including null.
 */
package xs.hutu.c.c.command;

public final class CommandUtilKt {
	/**
	 * @param $receiver
	 * @return $receiver is {@link PositionCommand}
	 */
	public static final boolean isCommandWithPosition(Command $receiver) {
		return $receiver instanceof PositionCommand;
	}

	/** 命令带位置时返回该位置，否则为 0 */
	public static final int positionOf(Command $receiver) {
		PositionCommand positionCommand = $receiver instanceof PositionCommand ? (PositionCommand) $receiver : null;
		return positionCommand != null ? positionCommand.getPosition() : 0;
	}
}
