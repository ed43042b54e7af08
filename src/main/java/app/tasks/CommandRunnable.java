/*
 * Runs one of two unrelated jobs chosen by mode, using five untyped slots whose meaning depends on
 * that mode. Mode 0 forwards an id, a label, a BigDecimal, the code and event properties to
 * Appboy.w. Any other mode handles a predefined custom command from a media session controller. It
 * converts the command, then dispatches it either as a custom session command or as a player
 * command. Conversion failures and commands that cannot run are answered with an error session
 * result, and skipped commands with a success.
 */
package app.tasks;

import com.appboy.Appboy;
import com.google.firebase.messaging.v_2;

import app.holder.EventResultHolder;
import logging.Logger;
import app.cards2.PlayableItem;
import app.properties.EventProperties;

import java.math.BigDecimal;
import java.util.Objects;

import app.session.ChainedTask;
import app.session.ControllerInfo;
import app.session.ControllerSession;
import app.session.CustomCommand;
import app.session.MediaSessionStub;
import app.session.PlaybackState;
import app.session.PlayerCommandTask;
import app.session.RemoteCaller;
import app.session.ResultMapper;
import app.session.SessionResult;
import app.session.TaskAdapter;

import kotlin.LazyKt;

public final class CommandRunnable implements Runnable
{
	/**
	 * For mode 0, code is the int argument to Appboy.w; otherwise it is the request sequence
	 * number echoed back in every reply.
	 */
	public final int mode, code;
	/**
	 * These are untyped so both modes can share one class, and the casts in run define what each
	 * slot must hold.
	 */
	public final Object first, second, third, fourth, callback;

	public CommandRunnable(final Object first, final Object second, final Object third, final Object fourth, final int code, final Object callback, final int mode)
	{
		this.mode = mode;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.code = code;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		switch (mode)
		{
		case 0:
			final Appboy appboy = (Appboy) first;
			final String id = (String) second;
			final String label = (String) third;
			final BigDecimal balance = (BigDecimal) fourth;
			final EventProperties properties = (EventProperties) this.callback;
			Appboy.w(appboy, id, label, balance, code, properties);
		break;
		default:
			final MediaSessionStub stub = (MediaSessionStub) first;
			final ControllerInfo controller = (ControllerInfo) second;
			final CustomCommand customCommand = (CustomCommand) third;
			final String action = customCommand.action;
			final ControllerSession session = (ControllerSession) fourth;
			final int sequence = code;
			final RemoteCaller caller = (RemoteCaller) this.callback;
			final EventResultHolder controllers = stub.controllers;
        		// Commands from a controller the stub does not hold are dropped with no result
        		// sent.
        		if (controllers.hasController(controller))
			{
               			androidx.media3.session.a_2 playerCommand;
                		// A conversion failure is reported to the controller as result -3 and ends
                		// the run before any dispatch.
                		try
				{
                    			playerCommand = androidx.media3.session.a_2.d(customCommand);
                		} catch (RuntimeException e)
				{
                    			Logger.warnWithThrowable("MediaSessionStub", "Failed to convert predefined custom command: " + action, e);
                    			MediaSessionStub.sendSessionResult(session, controller, sequence, new SessionResult(-3));
                    			return;
                		}
               			int commandCode = playerCommand.b;
               			Object payload = playerCommand.j;
                		// Only converted commands whose b() check passes go on; the rest are
                		// answered with result -6.
                		if (playerCommand.b())
				{
                    			CustomCommand sessionCommand = playerCommand.a;
                    			// A converted command that carries its own session command goes
                    			// out as a custom command, and checkState requires its code to be
                    			// 40010 first.
                    			if (sessionCommand != null)
					{
                        				LazyKt.checkState(sessionCommand.code == 40010);
                        				PlayerCommandTask commandTask = new PlayerCommandTask(playerCommand);
                        				stub.dispatchCustomCommand(caller, sequence, null, 40010, new TaskAdapter(commandTask, 1));
                    			} else {
        				// skipKick starts false, so every command code other than 1 is dispatched.
        				boolean skipKick = false;
                        			PlaybackState playbackState = session.playbackState;
						// command 1 uses an explicit boolean payload, else falls back to the playback state
                        			if (commandCode == 1)
						{
                            					// For example, command 1 with a null payload while
                            					// not playing gives skipKick true, so the controller
                            					// gets a success with no player call. A payload of
                            					// Boolean.TRUE gives the same whatever the playback
                            					// state.
                            					if (payload == null)
								skipKick = !playbackState.isPlaying();
							else
                                					skipKick = (Boolean) payload;
                        			}
                        			if (skipKick)
						{
                            					stub.sendSuccess(controller, sequence);
                        			}
						else
						{
                            			// Command 31 needs a PlayableItem payload; requireNonNull
                            			// throws before the cast when it is missing, and the item
                            			// is wrapped in a chained task before dispatch.
                            			if (commandCode == 31)
							{
							Objects.requireNonNull(payload);
                                				PlayableItem inner = (PlayableItem) payload;
                                				v_2 payloadTask = new v_2(inner, true, 1);
                                				ResultMapper resultMapper = new ResultMapper(0);
                                				ChainedTask chainedTask = new ChainedTask(payloadTask, 8, resultMapper);
                                				stub.dispatchPlayerCommand(controller, sequence, 31, new TaskAdapter(chainedTask, 1));
                            			}
							else
							{
                                				PlayerCommandTask commandTask = new PlayerCommandTask(playerCommand);
                                				stub.dispatchPlayerCommand(controller, sequence, commandCode, MediaSessionStub.wrapTask(commandTask));
                            			}
                        			}
                        			// Runs after both the skipped and the dispatched
                        			// player-command paths, but not after the custom-command
                        			// branch or the error replies.
                        			controllers.completeCommand(controller);
                    			}
                		} else {
                    			Logger.warn("MediaSessionStub", "Can't execute predefined custom command: " + action);
                    			MediaSessionStub.sendSessionResult(session, controller, sequence, new SessionResult(-6));
                		}
            		}
        	}
    	}
}
