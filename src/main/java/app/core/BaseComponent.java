/*
 * Abstract application-level component type with no members of its own. It only gathers the
 * entry-point and component interfaces that widgets, services, reminders and other app-wide
 * consumers reach the singleton graph through, so one object can be cast to each of them.
 */
package app.core;

import app.reminders.EmptyMarker;
import app.reminders.ReminderComponent;
import app.ui.inviteFriends.InviteFriendsComponent;

import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationLargeWidget;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationSmallWidget;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import app.di.managers.ComponentDelegate;
import app.di.managers.ComponentLifecycle;
import app.di.service.ServiceEntryPoint;

public abstract class BaseComponent implements ComponentMarker, ApplicationComponent, InviteFriendsComponent, EmptyMarker, ReminderComponent, RecommendationLargeWidget.WidgetEntryPoint, RecommendationSmallWidget.WidgetEntryPoint, ServiceEntryPoint, ComponentDelegate, ComponentLifecycle, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
}
