/*
 * Drives the guide screen through its built-in content: opening submenus, buying a priced item
 * with coins, and opening text pages, image pages and single images. Each test calls reset on a
 * GuideActivityTest instance before it starts and calls its tearDown afterwards. Each test also
 * uses GuideActivityTest's static helpers idle, shown, labels and waitFor. Buttons are found by
 * walking the view tree. Pages are built as ButtonItems and handed straight to
 * SubMenuButtonClickListener, with no button involved.
 */
package com.solretia.krwgwrgrw;

import static com.solretia.krwgwrgrw.GuideActivityTest.idle;
import static com.solretia.krwgwrgrw.GuideActivityTest.labels;
import static com.solretia.krwgwrgrw.GuideActivityTest.shown;
import static com.solretia.krwgwrgrw.GuideActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import app.config.MenuConfig.MenuButtonData.ButtonItem;
import app.screens.ContentFragment;
import app.screens.ImageViewerFragment;
import app.screens.SubMenuButtonClickListener;
import app.screens.SubMenuFragment;
import com.github.chrisbanes.photoview.PhotoView;
import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.view.MyButton2;
import com.solretia.krwgwrgrw.view.MyContentShower;
import com.solretia.krwgwrgrw.view.TextCard;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import shop.CoinWallet;
import shop.PurchaseStore;

/** The guide's menus, purchases and pages, from the built-in content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideScreensTest {
  final GuideActivityTest guide = new GuideActivityTest();
  GuideActivity activity;

  @Before
  public void start() {
    guide.reset();
    activity = GuideActivityTest.start();
  }

  @After
  public void tearDown() {
    guide.tearDown();
  }

  /**
   * Clicks the named button in the root container and lets idle run the pending work. It then
   * returns the fragment now shown; the cast fails if the click did not open a submenu.
   */
  SubMenuFragment openSubMenu(String name) {
    find(activity.findViewById(R.id.root_container), name).performClick();
    idle(500);
    return (SubMenuFragment) shown(activity);
  }

  /** The button whose label reads name. */
  static View find(View view, String name) {
    // The search is depth-first in child order. A group matches only if it is clickable and its
    // labels are exactly [name], so a container holding several labels is skipped and searched
    // inside. Views that are not groups are never returned, and null means nothing matched.
    if (view instanceof ViewGroup && view.isClickable() && labels((ViewGroup) view).equals(List.of(name))) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), name);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  static ButtonItem item(String page) {
    // The name is fixed; between tests only the page text differs, and its lines decide what
    // opens.
    ButtonItem item = new ButtonItem();
    item.name = "page";
    item.page = page;
    return item;
  }

  @Test
  public void pricedItemIsBoughtOnlyWithEnoughCoinsAndStaysBought() {
    SubMenuFragment subMenu = openSubMenu("Basics");
    assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    assertEquals(List.of("Lines and shapes", "Shading"), labels(subMenu.buttonsList));
    MyButton2 free = (MyButton2) find(subMenu.buttonsList, "Lines and shapes");
    MyButton2 priced = (MyButton2) find(subMenu.buttonsList, "Shading");
    assertEquals(View.INVISIBLE, free.costContainer.getVisibility());
    assertEquals("5", priced.costCount.getText().toString());

    // With no coins, the priced click stays on the same submenu, keeps the cost shown and records
    // no purchase for Basics.
    priced.performClick();
    idle(500);
    assertEquals(subMenu, shown(activity));
    assertEquals(View.VISIBLE, priced.costContainer.getVisibility());
    assertEquals(Set.of(), new PurchaseStore(activity, "Basics").products);

    // Adding 6 coins shows 6. Buying the item priced at 5 leaves 6 − 5 = 1, hides its cost and
    // stores Shading under Basics.
    new CoinWallet(activity).addCoins(6);
    assertEquals("6", activity.statusPanel.balanceText.getText().toString());
    priced.performClick();
    assertEquals("1", activity.statusPanel.balanceText.getText().toString());
    assertEquals(View.INVISIBLE, priced.costContainer.getVisibility());
    assertEquals(Set.of("Shading"), new PurchaseStore(activity, "Basics").products);

    // After going back and reopening Basics, the purchase persists: the cost stays hidden, and a
    // click opens the content without spending, so the balance is still 1.
    activity.onBackPressed();
    idle(500);
    MyButton2 bought = (MyButton2) find(openSubMenu("Basics").buttonsList, "Shading");
    assertEquals(View.INVISIBLE, bought.costContainer.getVisibility());
    bought.performClick();
    idle(500);
    assertTrue(shown(activity) instanceof ContentFragment);
    assertEquals(1, new CoinWallet(activity).getBalance());
  }

  @Test
  public void pageWithTextOpensAsContentAndPageOfImagesInTheViewer() {
    SubMenuFragment subMenu = openSubMenu("Basics");
    find(subMenu.buttonsList, "Lines and shapes").performClick();
    idle(500);
    ContentFragment content = (ContentFragment) shown(activity);
    assertEquals(View.VISIBLE, content.container.getVisibility());
    assertTrue(((TextCard) content.container.getChildAt(0)).text.getText().toString().startsWith("Start with light lines"));

    activity.onBackPressed();
    idle(500);
    SubMenuFragment again = (SubMenuFragment) shown(activity);
    // This page holds only two image links, both on port 9 of localhost. It opens the image
    // viewer, whose adapter has one page per link.
    new SubMenuButtonClickListener(again, item("http://127.0.0.1:9/a.png\nhttp://127.0.0.1:9/b.png"), null).onClick(null);
    idle(500);
    ImageViewerFragment viewer = (ImageViewerFragment) shown(activity);
    assertEquals(2, viewer.pager.getAdapter().getCount());
    PhotoView photo = (PhotoView) viewer.pager.getChildAt(0);
    // The first page's PhotoView allows zooming up to five times.
    assertEquals(5f, photo.getAttacher().getMaximumScale(), 0f);
  }

  @Test
  public void contentPageShowsOnceItsImagesLoadedAndOpensOneImage() throws Exception {
    // Serves a 4×4 PNG at /i.png through GuideActivityTest.serve, with a latch whose count is
    // already zero.
    Map<String, byte[]> served = new ConcurrentHashMap<>();
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
    served.put("/i.png", png.toByteArray());
    CountDownLatch open = new CountDownLatch(0);
    HttpServer server = GuideActivityTest.serve(served, open);
    try {
      String image = "http://127.0.0.1:" + server.getAddress().getPort() + "/i.png";
      // The page has a text line, the served image and a URL with x appended that the map does not
      // hold. It yields three children, with the image as a MyContentShower at index 1.
      new SubMenuButtonClickListener(openSubMenu("Tips"), item("Look:\n" + image + "\n" + image + "x"), null).onClick(null);
      idle(500);
      ContentFragment content = (ContentFragment) shown(activity);
      assertEquals(3, content.container.getChildCount());
      assertTrue(content.container.getChildAt(1) instanceof MyContentShower);
      // The container becomes visible only once the image loads end. The progress bar is then
      // hidden, and a toast counts the one image that failed.
      waitFor(() -> content.container.getVisibility() == View.VISIBLE);
      assertEquals(View.INVISIBLE, content.progressBar.getVisibility());
      assertEquals("error loading 1 images", ShadowToast.getTextOfLatestToast());
      MyContentShower shower = (MyContentShower) content.container.getChildAt(1);
      // Switching the shower to VIDEO hides its image view.
      shower.setType(MyContentShower.ContentType.VIDEO);
      assertEquals(MyContentShower.ContentType.VIDEO, shower.getType());
      assertEquals(View.GONE, shower.image.getVisibility());

      // Clicking the shower opens the viewer with that image's URL as its url argument.
      content.container.getChildAt(1).performClick();
      idle(500);
      ImageViewerFragment viewer = (ImageViewerFragment) shown(activity);
      assertEquals(image, viewer.getArguments().getString("url"));
    } finally {
      // Stopped in finally, so a failed assertion still frees the port.
      server.stop(0);
    }
  }
}
