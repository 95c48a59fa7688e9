/*
 * Registers a hammer as a plain Item rather than a sword, so its combat stats come from main-hand
 * attribute modifiers instead of a tier. A private item class sets 1000 durability and charges
 * durability per broken block and per hit. The registered anonymous subclass adds a procedure call
 * on the struck entity after each hit.
 */
package net.nordavo.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.nordavo.TtbModElements;
import net.nordavo.itemgroup.MiscSwordsItemGroup;
import net.nordavo.procedures.ForgeHammerMobIsHitWithToolProcedure;

@TtbModElements.ModElement.Tag
public class ForgeHammerItem extends TtbModElements.ModElement {
	@ObjectHolder("ttb:forgehammer")
	public static final Item item = null;
	public ForgeHammerItem(TtbModElements instance) {
		super(instance, 88);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The durability cost in ItemToolCustom runs first, then only the struck entity,
				// keyed "entity", goes to the procedure.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					HashMap<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					ForgeHammerMobIsHitWithToolProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("forgehammer"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// defaultMaxDamage of 1000 makes the item damageable, which also limits it to a stack
			// size of one.
			super(new Item.Properties().func_200916_a(MiscSwordsItemGroup.tab).func_200918_c(1000));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Reports 0 for every block, below the 1.0 an ordinary item gives, so the hammer never
			// speeds up digging.
			return 0;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
				LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Costs 2 durability per hit, against 1 per broken block above; the callback plays the
			// main-hand break effect when the stack runs out.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 3;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Reusing Item's shared modifier UUIDs makes the tooltip show absolute values: 8
				// plus the player's base 1 gives 9 damage, and -3.1 from the base 4 leaves 0.9
				// attacks per second.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 8f, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3.1D,
								AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
