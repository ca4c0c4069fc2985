// Stand-in for FML's EventBus: hands each event to every @SubscribeEvent method whose
// one parameter accepts it, highest priority first.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    /**
     * Registering an object twice adds its listeners twice; FML's bus ignores the repeat.
     */
    public void register(Object target)
    {
        for (Method method : target.getClass().getMethods())
        {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null)
                continue;
            int i = 0;
            while (i < methods.size() && methods.get(i).getAnnotation(SubscribeEvent.class).priority().compareTo(subscribe.priority()) <= 0)
                i++;
            targets.add(i, target);
            methods.add(i, method);
        }
    }

    public void post(Object event)
    {
        for (int i = 0; i < methods.size(); i++)
        {
            if (!methods.get(i).getParameterTypes()[0].isInstance(event))
                continue;
            try
            {
                methods.get(i).invoke(targets.get(i), event);
            }
            catch (ReflectiveOperationException e)
            {
                throw new RuntimeException(e);
            }
        }
    }
}
