/*
 * A single ComponentFactory that serves several Firebase components, chosen by the int given at
 * construction. create hands the container to a static method on the matching registrar class and
 * returns that method's result. Values 0 to 8 each pick one call, and any other value falls to the
 * sessions registrar.
 */
package app.registrars;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarFactory implements ComponentFactory {
  /**
   * Fixed at construction, so an instance always builds the same component.
   */
  public final int type;

  public RegistrarFactory(int i) {
    this.type = i;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Example: type 4 calls ExecutorsRegistrar.a, while type 9 or -1 reaches the default and calls
    // FirebaseSessionsRegistrar.a.
    switch (type) {
      case 0:
        return AbtRegistrar.a(componentContainer);
      case 1:
        return TransportRegistrar.a(componentContainer);
      case 2:
        // Cases 2 to 5 all go to ExecutorsRegistrar but call different methods.
        return ExecutorsRegistrar.g(componentContainer);
      case 3:
        return ExecutorsRegistrar.e(componentContainer);
      case 4:
        return ExecutorsRegistrar.a(componentContainer);
      case 5:
        return ExecutorsRegistrar.d(componentContainer);
      case 6:
        return FirebaseInstallationsRegistrar.a(componentContainer);
      case 7:
        return FirebaseMessagingRegistrar.a(componentContainer);
      case 8:
        return DefaultUserAgentPublisher.a(componentContainer);
      default:
        return FirebaseSessionsRegistrar.a(componentContainer);
    }
  }
}
