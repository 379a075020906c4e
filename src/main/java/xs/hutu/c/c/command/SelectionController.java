/*
 * Keeps one current group in a SelectionState and a tracker of loaded blocks, and turns group
 * changes into commands run later by CommandHandler through the command queue. setGroupId and
 * clear enqueue a ResetCommand, while setGroupIdAndIndex clears the blocks and pending commands
 * first and then enqueues a PositionCommand. When a command is handled, the handler asks the
 * callback for updates around the current group and applies them only if the tracker reports
 * changed ids, then passes the result to the listener. The query methods read the tracker against
 * the current group and answer false, absent or 0 while no group is set.
 */
package xs.hutu.c.c.command;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Optional;
import xs.hutu.c.c.blocks.UpdateInfo;
import xs.hutu.c.c.model.Block;
import xs.hutu.c.c.model.GroupController;
import xs.hutu.c.c.model.Update;
import xs.hutu.core.group.model.UpdateCallback;
import xs.hutu.core.group.model.UpdateListener;
import xs.hutu.core.group.model.UpdateQuery;
import xs.hutu.c.c.model.UpdateResult;
import xs.hutu.core.paging.store.UpdateStore;
import xs.hutu.core.paging.store.UpdateTracker;

public final class SelectionController implements GroupController {
	public SelectionController(UpdateListener listener, UpdateCallback callback) {
		this.listener = listener;
		this.callback = callback;
		state = new SelectionState(null,0,3,null);
		blockList = new UpdateTracker();
		commandQueue = new DefaultCommandQueue(new CommandHandler());
	}

	private final UpdateListener listener;
	private final UpdateCallback callback;
	private final SelectionState state;
	private final UpdateStore blockList;
	private final CommandQueue commandQueue;

	private final class CommandHandler implements CommandListener {
		public CommandHandler() {
		}

		@Override
		public void handleCommand(Command command) {
			// The group comes from the shared state when the command is handled, not from the
			// command, and with no group set the command has no effect.
			String groupId = state.getGroupId();
			if (groupId != null) {
				// 查询当前组附近位置的更新
				List<Update> updates = callback.queryUpdates(new UpdateQuery(groupId, CommandExt.indexRange(state)));
				boolean needReload = false;
				if (!updates.isEmpty()) {
					Update match = null;
					// Only the first update whose group id equals the current group counts; with
					// none, needReload stays false even if other updates came back.
					for (Update update : updates) {
						if (groupId.equals(update.getGroupId())) {
							match = update;
							break;
						}
					}
					// 更新中有当前组时，再由块列表判断是否需要重新加载
					if (match != null) {
						Collection<String> groupIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updates, 10));
						for (Update update : updates) {
							groupIds.add(update.getGroupId());
						}
						// The ids of all returned updates, not only the matching one, go to the
						// tracker as a set, so duplicate ids count once.
						needReload = blockList.hasChangedIds(CollectionsKt.toSet(groupIds));
					}
				}

				if (needReload) {
					// A PositionCommand passes its position in UpdateInfo; a ResetCommand or any
					// other command passes null.
					UpdateResult result = blockList.applyUpdates(groupId, CommandUtilKt.isCommandWithPosition(command) ? new
									UpdateInfo(CommandUtilKt.positionOf(command)) : (UpdateInfo)null
							, callback.windowSize(), updates, new Function1<Update, List<? extends Block>>() {
								@Override
								public List<Block> invoke(Update group) {return callback.loadBlocks(group);}
							}
					);
					// The listener hears nothing when no reload was needed.
					listener.onUpdate(result);
				}
			}
		}
	}


	@Override
	public Pair<Boolean, Optional<String>> queryGroup(int index) {
		String groupId = state.getGroupId();
		// The pair is (true, tracker.groupAt(index)) only when a group is set and isNextGroupAt
		// holds for it; otherwise it is (false, absent).
		return groupId != null ? (blockList.isNextGroupAt(groupId, index) ? new Pair<Boolean, Optional<String>>(true,
				this.blockList.groupAt(index)) : new Pair<Boolean,
				Optional<String>>(false, Optional.<String>absent())) : new Pair<Boolean,
				Optional<String>>(false, Optional.<String>absent());
	}

	@Override
	public void clear() {
		// clearState() drops the blocks and the queued commands at once; the reset queued after
		// it lays the current group out again.
		clearState();
		commandQueue.enqueue(new ResetCommand());
	}

	private final void clearState() {
		blockList.reset();
		commandQueue.clear();
	}

	@Override
	public void setGroupId(String groupId) {
		CommandExt.applyGroup(state, groupId);
		commandQueue.enqueue(new ResetCommand());
	}

	@Override
	public void setGroupIdAndIndex(String groupId, int index) {
		PositionCommand command = new PositionCommand(index);
		// Clearing before switching drops the previous group's blocks and any queued commands, so
		// only the new position command runs; setGroupId keeps both.
		clearState();
		CommandExt.applyGroup(state, groupId);
		commandQueue.enqueue(command);
	}

	@Override
	public void setLoading(boolean loading) {
		commandQueue.setLoading(loading);
	}

	@Override
	public Pair<Boolean, Optional<String>> queryGroupAt(int index) {
		String groupId = state.getGroupId();
		// Same pair shape as queryGroup, but gated on isPreviousGroupAt.
		return groupId != null ? (blockList.isPreviousGroupAt(groupId, index) ? new Pair<Boolean, Optional<String>>(true,
				this.blockList.groupAt(index)) : new Pair<Boolean,
				Optional<String>>(false, Optional.<String>absent())) : new Pair<Boolean,
				Optional<String>>(false, Optional.<String>absent());
	}


	/** 返回当前的groupId */
	@Override
	public String currentGroupId() {
		return state.getGroupId();
	}

	/**
	 * @param offset 位置
	 * @return 当前组下换算后的位置，没有当前组时为 0
	 */
	@Override
	public int resolveIndex(int offset) {
		String groupId = state.getGroupId();
		// Without a current group the offset is not converted and 0 is returned.
		return groupId != null ? blockList.resolveGroupIndex(groupId, offset) : 0;
	}


}
