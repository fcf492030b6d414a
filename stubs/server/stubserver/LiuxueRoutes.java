// Routes of study abroad (留学) and study tours (游学): countries, lists, details, applications and
// their collections, on an in-memory store seeded from liuxue.json.
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class LiuxueRoutes implements StubServer.Area {

    static class Country {
        String countrie_region_id;
        String title;
    }

    static class Seed {
        List<Country> countries = new ArrayList<>();
    }

    Seed store;

    @Override
    public void register(StubServer server) {
        store = server.seed("liuxue.json", Seed.class);
        server.route("api/MQLib/GetGuoJia", p -> store.countries);
    }
}
